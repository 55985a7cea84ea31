package app.venues;

/** A venue, with the entry selected in it (null when none). */
public class Venue {
    public Object selection;
}

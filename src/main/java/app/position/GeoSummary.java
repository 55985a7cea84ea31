package app.position;

/** A geocoding summary, with the entry selected in it (null when none). */
public class GeoSummary {
    public Object selection;
}

package model;

/** A place loaded for a stop: where it is and its entrance (null when none). */
public class Place {
    public PickupInfo location;
    public String entrance;
}

package model;

/** A stop's location as the API gives it, in degrees. */
public class Location {
    public double lat;
    public double lng;
}

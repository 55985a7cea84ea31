package model;

/** A point's map coordinates in degrees, made from a Location by common.LocationMapper. */
public class Coordinates {
    public double lat;
    public double lng;
}

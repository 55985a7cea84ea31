package model;

/** A point's map coordinates, made from a Location by common.LocationMapper. */
public class Coordinates {
}

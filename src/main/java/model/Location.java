package model;

/** A stop's location as the API gives it. */
public class Location {
}

package model;

/** A trip's data; timestamp is when it was recorded, in milliseconds. */
public class TripData {
    public long timestamp;
}

package model;

/** A stop's postal address; formatted is its one-line text, lat and lng where it is, in degrees. */
public class Address {
    public String formatted;
    public double lat;
    public double lng;
}

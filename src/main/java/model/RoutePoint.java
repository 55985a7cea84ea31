package model;

/** A point of a route drawn from an order's stops: its coordinates and address text. */
public class RoutePoint {
    public Coordinates coordinates;
    public String addressText;
}

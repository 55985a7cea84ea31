package entity;

/** A region the service runs in. */
public class Region {
}

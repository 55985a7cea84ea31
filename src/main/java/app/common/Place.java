package app.common;

/** A place the geocoder found, with the request it answers. */
public class Place {
    public Object request;
}

package app.venues;

/** An address the geocoder found, with the request it answers. */
public class Address2 {
    public Object request;
}

package app.model;

/** The geocoder's answer: its result, null when none was found. */
public class GeoResponse {
    public Object result;
}

package app.coordinates;

/** Geocoding details, with the entry selected in them (null when none). */
public class GeoDetail {
    public Object selection;
}

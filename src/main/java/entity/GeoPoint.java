package entity;

/** A position in degrees, with its accuracy in metres. */
public class GeoPoint {
    public final double lat;
    public final double lng;
    public final float accuracy;

    public GeoPoint(double lat, double lng, float accuracy) {
        this.lat = lat;
        this.lng = lng;
        this.accuracy = accuracy;
    }
}

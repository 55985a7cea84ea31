package entity;

/** A point on the map and where it came from. */
public class MapPoint {
    public final PointSource source;
    public GeoPoint location;

    public MapPoint(PointSource source) {
        this.source = source;
    }
}

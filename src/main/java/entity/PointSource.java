package entity;

/** Where a map point came from: the device location or a point picked on the map. */
public enum PointSource {
    LOCATION,
    POINT_ON_MAP
}

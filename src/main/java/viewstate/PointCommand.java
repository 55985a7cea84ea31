package viewstate;

/** What a point screen shows or asks for. */
public enum PointCommand {
    SET_POINT,
    SET_POINT_STATE,
    REQUEST_LOCATION_SERVICES
}

package route;

/** The state of one point of a route. */
public interface RouteState {
}

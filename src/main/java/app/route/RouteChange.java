package app.route;

/**
 * A change to the route, handed to each RouteUpdateListener.
 */
public final class RouteChange {
}

package entity;

/** The options chosen for a route. */
public class RouteOptions {
}

package styles;

/**
 * How a route line is drawn.
 */
public interface RouteStyle {
}

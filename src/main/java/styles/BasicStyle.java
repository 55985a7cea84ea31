package styles;

/**
 * The plain route line.
 */
public final class BasicStyle implements RouteStyle {
}

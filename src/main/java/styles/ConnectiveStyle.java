package styles;

/**
 * Line for a connective route, built from the map layer's style.
 */
public final class ConnectiveStyle implements RouteStyle {

    public final RouteStyle base;

    public ConnectiveStyle(RouteStyle base) {
        this.base = base;
    }
}

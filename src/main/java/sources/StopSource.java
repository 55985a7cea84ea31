package sources;

/** The stops a screen works on: current() gives the current route, info the source of the route before it. */
public class StopSource {
    public model.Route route;
    public StopSource info;

    public model.Route current() {
        return route;
    }
}

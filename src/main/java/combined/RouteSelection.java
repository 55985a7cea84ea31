package combined;

import entity.RouteOptions;

import model.RoutePlan;

/** A route plan with the options chosen for it. */
public class RouteSelection {
    public final RoutePlan plan;
    public final RouteOptions options;

    public RouteSelection(RoutePlan plan, RouteOptions options) {
        this.plan = plan;
        this.options = options;
    }
}

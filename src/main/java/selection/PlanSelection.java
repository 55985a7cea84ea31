package selection;

import java.util.Collections;
import java.util.List;

/** The plans of a zone, the order's route and the plan chosen for it. */
public class PlanSelection {
    public static final PlanSelection EMPTY = new PlanSelection(Collections.emptyList(), null, null);

    public final List plans;
    public final regions.RouteItem route;
    public final plans.PaymentPlan selected;

    public PlanSelection(List plans, regions.RouteItem route, plans.PaymentPlan selected) {
        this.plans = plans;
        this.route = route;
        this.selected = selected;
    }
}

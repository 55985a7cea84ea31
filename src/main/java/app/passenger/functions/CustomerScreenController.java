/*
 * Controller built from a ControllerContext that is handed to BaseController. The constructor
 * leaves the state, filter and map controller fields unset, so they stay null until something
 * outside assigns them.
 */
package app.passenger.functions;

import base.BaseController;

import controllers.ControllerContext;
import controllers.FilterController;
import controllers.MapController;
import controllers.StateController;

public final class CustomerScreenController extends BaseController {

    public StateController stateController;
    public FilterController filterController;
    public MapController mapController;

    public CustomerScreenController(ControllerContext context) {
        super(context);
    }
}

package states;

import java.util.Arrays;
import java.util.List;

/** State keys taken together. */
public final class StateKeys {
    private StateKeys() {
    }

    /** The states in which a request or a lookup is still running. */
    public static final List<String> activeStates = Arrays.asList(
            "STATE_ETA_WITH_DRIVERS_WORKING",
            "STATE_TIMESTAMPS_REQUESTING",
            "STATE_REGION_INFO_REQUESTING",
            "STATE_PICKUP_WAYPOINT_GEOCODING",
            "STATE_DROPOFF_WAYPOINTS_GEOCODING",
            "STATE_TIME_ZONE_GEOCODING",
            "STATE_CREATE_ORDER_CREATING",
            "STATE_UPDATE_ORDER_UPDATING");
}

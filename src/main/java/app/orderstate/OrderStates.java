/*
 * Holds three static sets of order-state names, used to classify a state by exact string match.
 * The sets are filled once, when the class is first loaded. They overlap on purpose: both pickup
 * and dropoff geocoding states are in all three sets, and their _EMPTY variants are in both the
 * error and loading sets. A state can therefore be loading and an error at once.
 */
package app.orderstate;

import java.util.HashSet;

public abstract class OrderStates {
    public static final HashSet errorStates;
    public static final HashSet geocodingStates;
    public static final HashSet loadingStates;

    static {
        // There are 15 error states. Besides outright failures, they include the
        // waypoint-geocoding states and the empty-pickup state.
        HashSet hashSet = new HashSet();
        errorStates = hashSet;
        hashSet.add("STATE_PICKUP_WAYPOINT_EMPTY");
        hashSet.add("STATE_PICKUP_WAYPOINT_GEOCODING");
        hashSet.add("STATE_PICKUP_WAYPOINT_GEOCODING_EMPTY");
        hashSet.add("STATE_DROPOFF_WAYPOINTS_GEOCODING");
        hashSet.add("STATE_DROPOFF_WAYPOINTS_GEOCODING_EMPTY");
        hashSet.add("STATE_REGION_INFO_FAILED");
        hashSet.add("STATE_TIME_ZONE_GEOCODING_FAILED");
        hashSet.add("STATE_TIME_ZONE_GEOCODING_FAILED_ZERO_RESULTS");
        hashSet.add("STATE_TIMESTAMPS_FAILED");
        hashSet.add("STATE_CHECK_SELECTED_PICKUP_TIME_BAD");
        hashSet.add("STATE_CHECK_AVAILABLE_TARIFFS_ORDER_DETAILS_NOT_VALID");
        hashSet.add("STATE_CHECK_AVAILABLE_TARIFFS_BAD");
        hashSet.add("STATE_CHECK_AVAILABLE_TARIFFS_BAD_NO_INSTANT");
        hashSet.add("STATE_CHECK_AVAILABLE_TARIFFS_BAD_NO_PREORDER");
        hashSet.add("STATE_UPDATE_ORDER_UPDATE_FAILED");
        // There are 10 loading states: the ongoing requests, plus the four waypoint-geocoding
        // states that also appear among the errors.
        HashSet hashSet2 = new HashSet();
        loadingStates = hashSet2;
        hashSet2.add("STATE_PICKUP_WAYPOINT_GEOCODING");
        hashSet2.add("STATE_PICKUP_WAYPOINT_GEOCODING_EMPTY");
        hashSet2.add("STATE_DROPOFF_WAYPOINTS_GEOCODING");
        hashSet2.add("STATE_DROPOFF_WAYPOINTS_GEOCODING_EMPTY");
        hashSet2.add("STATE_TIME_ZONE_GEOCODING");
        hashSet2.add("STATE_REGION_INFO_REQUESTING");
        hashSet2.add("STATE_TIMESTAMPS_REQUESTING");
        hashSet2.add("STATE_ETA_WITH_DRIVERS_WORKING");
        hashSet2.add("STATE_CREATE_ORDER_CREATING");
        hashSet2.add("STATE_UPDATE_ORDER_UPDATING");
        // Only two states count as geocoding here. For example,
        // "STATE_PICKUP_WAYPOINT_GEOCODING_EMPTY" is loading and error but not geocoding.
        HashSet hashSet3 = new HashSet();
        geocodingStates = hashSet3;
        hashSet3.add("STATE_PICKUP_WAYPOINT_GEOCODING");
        hashSet3.add("STATE_DROPOFF_WAYPOINTS_GEOCODING");
    }
}

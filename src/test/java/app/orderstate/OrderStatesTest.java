package app.orderstate;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public class OrderStatesTest {
    @Test
    public void geocodingStatesAreAlsoErrorAndLoadingStates() {
        for (String state : List.of("STATE_PICKUP_WAYPOINT_GEOCODING", "STATE_DROPOFF_WAYPOINTS_GEOCODING")) {
            assertEquals(List.of(true, true, true), List.of(OrderStates.geocodingStates.contains(state),
                    OrderStates.errorStates.contains(state), OrderStates.loadingStates.contains(state)));
        }
        assertEquals(List.of(false, true, false), List.of(OrderStates.errorStates.contains("STATE_TIME_ZONE_GEOCODING"),
                OrderStates.loadingStates.contains("STATE_TIME_ZONE_GEOCODING"),
                OrderStates.loadingStates.contains("state_time_zone_geocoding")));
        assertEquals(List.of(15, 10, 2), List.of(OrderStates.errorStates.size(), OrderStates.loadingStates.size(),
                OrderStates.geocodingStates.size()));
    }
}

package common;

import geo.LocationMapper;

import model.PickupInfo;
import model.StopAddress;

/** Stops as requests. */
public final class StopUtils {
    private StopUtils() {
    }

    /** The point a stop's details are asked for: where the stop is. */
    public static PickupInfo toRequest(StopAddress stop) {
        return LocationMapper.toPickupInfo(stop.position);
    }
}

package geo;

import android.location.Location;

import model.PickupInfo;

/** Turns device locations into map points. */
public abstract class LocationMapper {
    public static PickupInfo toPickupInfo(Location location) {
        return new PickupInfo(location.getLatitude(), location.getLongitude());
    }
}

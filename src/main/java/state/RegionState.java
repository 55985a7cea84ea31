package state;

import android.location.Location;

import regions.RegionInfoResponse;

/** Where the device is and the region it is in. */
public class RegionState {
    public Location location;
    public RegionInfoResponse regionInfo;
}

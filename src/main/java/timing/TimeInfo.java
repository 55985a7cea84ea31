package timing;

import model.PickupInfo;

import regions.RegionInfoResponse;

/** A pickup point with the region it lies in; NONE stands for no pickup known yet. */
public final class TimeInfo {
    public static final TimeInfo NONE = new TimeInfo(null, null);

    public final PickupInfo pickup;
    public final RegionInfoResponse zone;

    public TimeInfo(PickupInfo pickup, RegionInfoResponse zone) {
        this.pickup = pickup;
        this.zone = zone;
    }
}

package app.pickup;

import io.reactivex.rxjava3.core.Maybe;

import model.PickupInfo;

import network.DataSource;

/**
 * Finds the pickup point known at a location, while enabled.
 */
public interface PickupSource extends DataSource {
    void setEnabled(boolean enabled);

    Maybe find(PickupInfo pickupInfo);
}

package app.pickup;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Maybe;

import model.PickupInfo;

/**
 * The pickup points known at given locations. find looks the location up when subscribed and is
 * empty when nothing is known there or the source is disabled.
 */
public class DefaultPickupSource implements PickupSource {
    public final Map<PickupInfo, Object> pickups = new HashMap<>();
    public volatile boolean enabled = true;

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public Maybe find(PickupInfo pickupInfo) {
        return Maybe.fromCallable(() -> enabled ? pickups.get(pickupInfo) : null);
    }
}

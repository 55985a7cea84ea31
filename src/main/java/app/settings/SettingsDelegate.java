/*
 * Exposes a DefaultPickupSource through the PickupSource interface. Both setEnabled and find pass
 * their arguments straight to that source and return its result unchanged.
 */
package app.settings;

import logging.Logger;
import app.pickup.DefaultPickupSource;
import app.pickup.PickupSource;
import model.PickupInfo;

import io.reactivex.rxjava3.core.Maybe;

public final class SettingsDelegate implements PickupSource {
    public final PickupSource delegate;

    public SettingsDelegate(DefaultPickupSource source) {
        // The logger is looked up but never stored, so nothing in this class logs.
        Logger.forClass(SettingsDelegate.class);
        this.delegate = source;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.delegate.setEnabled(enabled);
    }

    @Override
    public final Maybe find(PickupInfo pickupInfo) {
        return this.delegate.find(pickupInfo);
    }
}

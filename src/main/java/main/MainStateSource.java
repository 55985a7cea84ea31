package main;

import io.reactivex.rxjava3.core.Observable;

/** The main order state stream; updates emits the pickup time as an Optional PickupTime. */
public final class MainStateSource {
    public final Observable updates;

    public MainStateSource(Observable updates) {
        this.updates = updates;
    }
}

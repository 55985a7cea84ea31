/*
 * Builds, on each get() call, an ObservableScreen from the stored scope, list, stream, payment
 * info and pickup info with the factory's context, opened with the left-to-right transition.
 */
package app.factory;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.List;
import java.util.function.Supplier;

import model.PaymentInfo;
import model.PickupInfo;

import nav.Transition;

import observe.ObservableScreen;

import nav.Screen;

import base.Scope;

public final class ObservableScreenSupplier implements Supplier {

    public final ScreenFactory factory;
    public final Scope host;
    public final List items;
    /**
     * Declared as Observable although the constructor takes a BehaviorSubject; the same stream
     * object goes to every screen get() builds, so those screens share one subject.
     */
    public final Observable stream;
    public final PaymentInfo state;
    public final PickupInfo options;

    public ObservableScreenSupplier(ScreenFactory factory, Scope host, List items, BehaviorSubject stream, PaymentInfo state, PickupInfo options) {

        this.factory = factory;
        this.host = host;
        this.items = items;
        this.stream = stream;
        this.state = state;
        this.options = options;
    }

    @Override
    public final Object get() {
        Screen detail;
        detail = new ObservableScreen(factory.context, host, items, stream, state, options);
        detail.transition = Transition.LEFT_TO_RIGHT;
        return detail;
    }
}

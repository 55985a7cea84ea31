package app.factory;

import io.reactivex.rxjava3.functions.Function;

import nav.Screen;

/**
 * The signal that a screen ScreenFactory opened for a value is done (kind 6 the payment method
 * screen, 11 the map screen): its being closed.
 */
public final class FallbackSupplier implements Function {
    public final int kind;

    public final ScreenFactory factory;

    public FallbackSupplier(ScreenFactory factory, int kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object apply(Object screen) {
        return ((Screen) screen).closed;
    }
}

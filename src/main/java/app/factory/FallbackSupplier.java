package app.factory;

import io.reactivex.rxjava3.functions.Function;

import nav.Screen;

/**
 * The signal that a screen ScreenFactory opened for a value is done. kind picks the screen it is given: 6 the payment method screen, 11 the map screen.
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
        switch (kind) {
            case 6:
                // fetchWith's payment method screen.
                return ((wallet.MethodScreen) screen).closed;
            case 11:
                // fetchFiltered's map screen.
                return ((wallet.MapScreen) screen).closed;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}

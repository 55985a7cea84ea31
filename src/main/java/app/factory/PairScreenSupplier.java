/*
 * Builds, on each get() call, a RouteScreen from the stored first and second strings with the
 * factory's context, passing them in that order.
 */
package app.factory;

import core.BaseFactory;

import java.util.function.Supplier;

import routes.RouteScreen;

public final class PairScreenSupplier implements Supplier {
    public final int kind;

    public final ScreenFactory factory;
    public final String first;
    public final String second;

    public PairScreenSupplier(ScreenFactory factory, String first, String second, int kind) {
        this.kind = kind;

        this.factory = factory;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        int kind = this.kind;

        String second = this.second;
        String first = this.first;
        BaseFactory factory = this.factory;
        // Both branches build the same RouteScreen with no transition set, so the kind passed at
        // construction has no effect on the result.
        switch (kind) {
            case 0:
                return new RouteScreen(factory.context, first, second);
            default:
                return new RouteScreen(factory.context, first, second);
        }
    }
}

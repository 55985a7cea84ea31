package app.factory;

import io.reactivex.rxjava3.functions.Function;

import nav.Screen;

/**
 * The signal that a list screen ScreenFactory opened is done. kind picks the screen it is given: 1 the filter screen.
 */
public final class ListLookup implements Function {
    public final int kind;

    public final ScreenFactory factory;

    public ListLookup(ScreenFactory factory, int kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object apply(Object screen) {
        switch (kind) {
            case 1:
                // mapList's filter screen.
                return ((wallet.FilterScreen) screen).closed;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}

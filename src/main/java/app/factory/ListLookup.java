package app.factory;

import io.reactivex.rxjava3.functions.Function;

import nav.Screen;

/**
 * The signal that a list screen ScreenFactory opened is done (kind 1 the filter screen): its being
 * closed.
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
        return ((Screen) screen).closed;
    }
}

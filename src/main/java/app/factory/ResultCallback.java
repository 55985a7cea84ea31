package app.factory;

import io.reactivex.rxjava3.functions.Function;

import nav.Screen;

/**
 * The signal that a screen opened for its result is done: kinds 0 and 5 for the wallet's list
 * screens, 1 and 8 for its account screens. Each is done once closed.
 */
public final class ResultCallback implements Function {
    public final ScreenFactory factory;
    public final int kind;

    public ResultCallback(ScreenFactory factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Object apply(Object screen) {
        return ((Screen) screen).closed;
    }
}

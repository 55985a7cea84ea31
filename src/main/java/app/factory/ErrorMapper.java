package app.factory;

import io.reactivex.rxjava3.functions.Function;

import nav.Screen;

/**
 * The signal that a screen ScreenFactory opened is done (kind 6 the home screen, 19 the wallet
 * screen): its being closed.
 */
public final class ErrorMapper implements Function {
    public final int kind;

    public final ScreenFactory factory;

    public ErrorMapper(ScreenFactory factory, int kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object apply(Object screen) {
        return ((Screen) screen).closed;
    }
}

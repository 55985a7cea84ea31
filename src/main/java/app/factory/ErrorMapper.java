package app.factory;

import io.reactivex.rxjava3.functions.Function;

import nav.Screen;

/**
 * The signal that a screen ScreenFactory opened is done. kind picks the screen it is given: 6 the home screen, 19 the wallet screen.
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
        switch (kind) {
            case 6:
                // fetchMaybe's home screen is done once closed.
                return ((home.HomeScreen) screen).closed;
            case 19:
                // fetchCompletable's wallet screen is done once closed.
                return ((Screen) screen).closed;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}

package screens;

import app.factory.ScreenFactory;

import io.reactivex.rxjava3.functions.Function;

/**
 * The signal that a screen the wallet opened is done (it completes when the navigator closes it).
 * Kinds 0 (the review), 3 and 24 (the card lists), 20 (the SOS choice), 23 (the trip details).
 */
public final class ScreenAction implements Function {
    public final ScreenFactory factory;
    public final int kind;

    public ScreenAction(ScreenFactory factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Object apply(Object screen) {
        return ((nav.Screen) screen).closed;
    }
}

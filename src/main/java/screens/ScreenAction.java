package screens;

import app.factory.ScreenFactory;

/**
 * The signal that a screen the wallet opened is done (it completes when the navigator closes it).
 * Kinds 0 (the review), 3 and 24 (the card lists), 20 (the SOS choice), 23 (the trip details).
 */
public final class ScreenAction extends navigation.ScreenResultHandler {
    public ScreenAction(ScreenFactory factory, int kind) {
        super(factory, kind);
    }
}

package app.factory;

/**
 * The signal that a screen opened for its result is done: kinds 0 and 5 for the wallet's list
 * screens, 1 and 8 for its account screens, 2 and 3 for its order's payment and summary screens.
 * Each is done once closed.
 */
public final class ResultCallback extends navigation.ScreenResultHandler {
    public ResultCallback(ScreenFactory factory, int kind) {
        super(factory, kind);
    }
}

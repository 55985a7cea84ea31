package app.factory;

/**
 * The signal that a screen ScreenFactory opened is done (kind 6 the home screen, 19 the wallet
 * screen): its being closed.
 */
public final class ErrorMapper extends navigation.ScreenResultHandler {
    public ErrorMapper(ScreenFactory factory, int kind) {
        super(factory, kind);
    }
}

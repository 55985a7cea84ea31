package app.factory;

/**
 * The signal that a screen ScreenFactory opened for a value is done (kind 6 the payment method
 * screen, 11 the map screen): its being closed.
 */
public final class FallbackSupplier extends navigation.ScreenResultHandler {
    public FallbackSupplier(ScreenFactory factory, int kind) {
        super(factory, kind);
    }
}

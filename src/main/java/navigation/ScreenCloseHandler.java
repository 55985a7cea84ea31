package navigation;

/** Kinds 18 to 29: what a menu waits for on a screen it opened, the screen being closed. */
public final class ScreenCloseHandler extends ScreenResultHandler {
    public ScreenCloseHandler(flows.FactoryBase factory, int kind) {
        super(factory, kind);
    }
}

package navigation;

/**
 * What a screen opener waits for on the screen it opened: its being closed. Kinds 4, 11 and 13
 * (wallet screens), 7 (stop details).
 */
public final class ScreenCallback extends ScreenResultHandler {
    public ScreenCallback(flows.FactoryBase factory, int kind) {
        super(factory, kind);
    }
}

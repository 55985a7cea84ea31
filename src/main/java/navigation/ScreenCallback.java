package navigation;

import io.reactivex.rxjava3.functions.Function;

/**
 * What a screen opener waits for on the screen it opened: its being closed. Kinds 4, 11 and 13
 * (wallet screens), 7 (stop details).
 */
public final class ScreenCallback implements Function {
    public final flows.FactoryBase factory;
    public final int kind;

    public ScreenCallback(flows.FactoryBase factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Object apply(Object screen) {
        return ((nav.Screen) screen).closed;
    }
}

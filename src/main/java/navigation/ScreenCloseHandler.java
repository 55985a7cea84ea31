package navigation;

import io.reactivex.rxjava3.functions.Function;

/** Kinds 18 to 29: what a menu waits for on a screen it opened, the screen being closed. */
public final class ScreenCloseHandler implements Function {
    public final flows.FactoryBase factory;
    public final int kind;

    public ScreenCloseHandler(flows.FactoryBase factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Object apply(Object screen) {
        return ((nav.Screen) screen).closed;
    }
}

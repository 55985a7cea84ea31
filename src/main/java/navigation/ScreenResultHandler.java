package navigation;

import io.reactivex.rxjava3.functions.Function;

/**
 * Kinds 0, 2, 3, 5, 6: the end of a screen opened for its result, which is read from the screen
 * once it is closed. The other openers' done signals extend it.
 */
public class ScreenResultHandler implements Function {
    public final flows.FactoryBase factory;
    public final int kind;

    public ScreenResultHandler(flows.FactoryBase factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Object apply(Object screen) {
        return ((nav.Screen) screen).closed;
    }
}

package handlers;

import java.util.Arrays;

import inject.ValueProvider;
import module.AppModule;

/**
 * A binding over three providers, picked by kind. Kinds 0, 1 and 3 give the three values, read on
 * every call, in the order source, shared, defaults (kind 1 takes the defaults second, kind 0 and
 * kind 3 take them third); the navigation handler gives the navigator.
 */
public final class Handler implements ValueProvider {
    public final AppModule module;
    public final ValueProvider first;
    public final ValueProvider second;
    public final ValueProvider third;
    public final int kind;

    public Handler(AppModule module, ValueProvider instanceProvider, ValueProvider navigatorProvider) {
        this.module = module;
        this.first = instanceProvider;
        this.second = navigatorProvider;
        this.third = null;
        this.kind = -1;
    }

    public Handler(ValueProvider first, ValueProvider second, ValueProvider third, int kind) {
        this.module = null;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case -1:
                // The instance is asked first, so a navigator is never given without one.
                first.get();
                return second.get();
            case 1:
                return Arrays.asList(first.get(), third.get(), second.get());
            default:
                return Arrays.asList(first.get(), second.get(), third.get());
        }
    }
}

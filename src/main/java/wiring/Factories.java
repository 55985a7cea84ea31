package wiring;

import app.injection.SwitchingProvider;
import inject.ValueProvider;
import module.AppModule;

/**
 * Unmemoized bindings: each get() runs the SwitchingProvider branch of the id again.
 */
public final class Factories {
    private Factories() {
    }

    public static ValueProvider switching(AppModule module, ValueProvider instanceProvider, int id) {
        return new SwitchingProvider(module, instanceProvider, id);
    }
}

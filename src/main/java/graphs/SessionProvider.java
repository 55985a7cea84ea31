package graphs;

import inject.ValueProvider;

/**
 * Kind 1: the payment session's screen factory, running in the app core, with its own screen
 * context and navigator.
 */
public final class SessionProvider implements ValueProvider {
    public final modules.PaymentModule module;
    public final ValueProvider instance;
    public final int kind;

    public SessionProvider(modules.PaymentModule module, ValueProvider instance, int kind) {
        this.module = module;
        this.instance = instance;
        this.kind = kind;
    }

    @Override
    public Object get() {
        core.AppCore core = (core.AppCore) instance.get();
        return new app.factory.ScreenFactory(core, new ui.Context(), new nav.Navigator());
    }
}

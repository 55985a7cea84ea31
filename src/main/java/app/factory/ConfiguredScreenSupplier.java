/*
 * Builds, on each get() call, a fresh SourceScreen for the stored source, using the factory's
 * context and the bottom transition for both of its transition arguments.
 */
package app.factory;

import java.util.function.Supplier;

import model.Source;

import nav.Transition;

import ui.Context;

import wallet.SourceScreen;

public final class ConfiguredScreenSupplier implements Supplier {

    public final ScreenFactory factory;
    public final Source source;

    public ConfiguredScreenSupplier(ScreenFactory factory, Source source) {

        this.factory = factory;
        this.source = source;
        // enabled is final and set only here, so every screen get() builds has its enabled flag
        // set to false.
        this.enabled = false;
    }

    public final boolean enabled;

    @Override
    public final Object get() {
        Transition toBottom = Transition.TO_BOTTOM;
        Context context = factory.context;
        Source source = this.source;
        SourceScreen sourceScreen;
        sourceScreen = new SourceScreen(context, toBottom, toBottom, source, true, true, true);
        sourceScreen.enabled = enabled;
        return sourceScreen;
    }
}

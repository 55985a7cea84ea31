/*
 * Builds, on each get() call, a screen for the stored layout with the factory's context, chosen by
 * kind: 0 and 2 build a ProgressScreen with the fade transition, 1 builds a MapScreen and any
 * other value a SettingsPresenter.
 */
package app.factory;

import core.BaseFactory;

import java.util.function.Supplier;

import layout.Layout;

import nav.Transition;

import progress.ProgressScreen;

import nav.Screen;

import wallet.MapScreen;
import app.wallet.SettingsPresenter;

public final class ListScreenSupplier implements Supplier {
    public final int kind;

    public final ScreenFactory factory;
    public final Layout value;

    public ListScreenSupplier(ScreenFactory factory, Layout value, int kind) {
        this.kind = kind;

        this.factory = factory;
        this.value = value;
    }

    @Override
    public final Object get() {
        Transition fade = Transition.FADE;
        int kind = this.kind;
        Layout value = this.value;
        BaseFactory factory = this.factory;
        switch (kind) {
            case 0:
                Screen fadeScreen;
                fadeScreen = new ProgressScreen(factory.context, value);
                fadeScreen.transition = fade;
                return fadeScreen;
            case 1:
                // MapScreen and SettingsPresenter are returned without a transition being set, so
                // they keep whatever their constructors give them.
                return new MapScreen(factory.context, value);
            case 2:
                Screen fadeScreen2;
                fadeScreen2 = new ProgressScreen(factory.context, value);
                fadeScreen2.transition = fade;
                return fadeScreen2;
            default:
                return new SettingsPresenter(factory.context, value);
        }
    }
}

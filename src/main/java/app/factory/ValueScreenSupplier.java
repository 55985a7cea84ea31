/*
 * Builds, on each get() call, a screen for the stored StopAddress with the factory's context,
 * opening it with the bottom transition in every branch; the kind chosen at construction picks the
 * class.
 */
package app.factory;

import core.BaseFactory;

import java.util.function.Supplier;

import model.StopAddress;

import nav.Transition;

import nav.Screen;

import app.wallet.CheckoutPresenter;
import wallet.DetailScreen;
import wallet.ProfileScreen;

public final class ValueScreenSupplier implements Supplier {
    public final int kind;

    public final ScreenFactory factory;
    /**
     * The same StopAddress reference goes to each screen built; get() never replaces it.
     */
    public final StopAddress value;

    public ValueScreenSupplier(ScreenFactory factory, StopAddress value, int kind) {
        this.kind = kind;

        this.factory = factory;
        this.value = value;
    }

    @Override
    public final Object get() {
        // Applied after construction in all three branches, overriding any transition the
        // constructors chose.
        Transition toBottom = Transition.TO_BOTTOM;
        int kind = this.kind;
        StopAddress value = this.value;
        BaseFactory factory = this.factory;
        // Kind 0 builds a DetailScreen with true, and kind 1 builds a ProfileScreen. Any other
        // value, negatives included, builds a CheckoutPresenter.
        switch (kind) {
            case 0:
                Screen detailScreen0;
                detailScreen0 = new DetailScreen(factory.context, value, true);
                detailScreen0.transition = toBottom;
                return detailScreen0;
            case 1:
                Screen profileScreen1;
                profileScreen1 = new ProfileScreen(factory.context, value);
                profileScreen1.transition = toBottom;
                return profileScreen1;
            default:
                Screen checkoutScreen;
                // Unlike SimpleScreenSupplier kind 0, which passes null, this branch gives the
                // presenter the stored address.
                checkoutScreen = new CheckoutPresenter(factory.context, value);
                checkoutScreen.transition = toBottom;
                return checkoutScreen;
        }
    }
}

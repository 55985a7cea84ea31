/*
 * Builds, on each get() call, a FilterScreen for the stored choice with the factory's context; the
 * kind picks the boolean flag and whether a transition is set. Kinds 0 and 2 pass false, while 1
 * and any other value pass true. Every kind except 2 sets the bottom transition.
 */
package app.factory;

import choices.Choice;

import core.BaseFactory;

import java.util.function.Supplier;

import nav.Transition;

import nav.Screen;

import wallet.FilterScreen;

public final class OptionScreenSupplier implements Supplier {
    public final int kind;

    public final ScreenFactory factory;
    public final Choice value;

    public OptionScreenSupplier(ScreenFactory factory, Choice value, int kind) {
        this.kind = kind;

        this.factory = factory;
        this.value = value;
    }

    @Override
    public final Object get() {
        Transition toBottom = Transition.TO_BOTTOM;
        int kind = this.kind;
        Choice value = this.value;
        BaseFactory factory = this.factory;

        switch (kind) {
            case 0:
                Screen filterScreen0;
                filterScreen0 = new FilterScreen(factory.context, value, false);
                filterScreen0.transition = toBottom;
                return filterScreen0;
            case 1:
                Screen filterScreen1;
                filterScreen1 = new FilterScreen(factory.context, value, true);
                filterScreen1.transition = toBottom;
                return filterScreen1;
            case 2:
                // Kind 2 is the only branch that sets no transition, leaving whatever the
                // FilterScreen constructor gives.
                return new FilterScreen(factory.context, value, false);
            default:
                Screen filterScreen;
                filterScreen = new FilterScreen(factory.context, value, true);
                filterScreen.transition = toBottom;
                return filterScreen;
        }
    }
}

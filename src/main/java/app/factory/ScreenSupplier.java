/*
 * Builds, on each get() call, a screen over the stored list with the factory's context, and the
 * kind picks one of four outcomes. Kinds 0, 5 and 7 build a ListScreen with the fade transition.
 * Kinds 1, 3, 4, 6 and 8 build a FilterScreen with true and the bottom transition, and kind 2
 * builds one with false and the same transition. Any other value builds a TimelineScreen opened
 * left to right. ScreenFactory.mapList uses kind 8.
 */
package app.factory;

import core.BaseFactory;

import java.util.List;
import java.util.function.Supplier;

import nav.Transition;

import routes.ListScreen;

import nav.Screen;

import timeline.TimelineScreen;

import wallet.FilterScreen;

public final class ScreenSupplier implements Supplier {
    // Selects which screen get() builds.
    public final int kind;

    public final ScreenFactory factory;
    /**
     * The same list reference goes to every screen get() builds; nothing here copies it.
     */
    public final List items;

    public ScreenSupplier(ScreenFactory factory, List items, int kind) {
        this.kind = kind;

        this.factory = factory;
        this.items = items;
    }

    @Override
    public final Object get() {
        // Every branch sets a transition after construction, replacing any the screen's
        // constructor chose.
        Transition fade = Transition.FADE;
        Transition toBottom = Transition.TO_BOTTOM;
        int kind = this.kind;
        List items = this.items;
        BaseFactory factory = this.factory;
        switch (kind) {
            case 0:
                Screen fadeScreen;
                fadeScreen = new ListScreen(factory.context, items);
                fadeScreen.transition = fade;
                return fadeScreen;
            case 1:
                Screen filterScreen1;
                filterScreen1 = new FilterScreen(factory.context, items, true);
                filterScreen1.transition = toBottom;
                return filterScreen1;
            case 2:
                Screen filterScreen2;
                // Kind 2 is the only FilterScreen branch passing false; the other five pass true.
                filterScreen2 = new FilterScreen(factory.context, items, false);
                filterScreen2.transition = toBottom;
                return filterScreen2;
            case 3:
                Screen filterScreen3;
                filterScreen3 = new FilterScreen(factory.context, items, true);
                filterScreen3.transition = toBottom;
                return filterScreen3;
            case 4:
                Screen filterScreen4;
                filterScreen4 = new FilterScreen(factory.context, items, true);
                filterScreen4.transition = toBottom;
                return filterScreen4;
            case 5:
                Screen fadeScreen2;
                fadeScreen2 = new ListScreen(factory.context, items);
                fadeScreen2.transition = fade;
                return fadeScreen2;
            case 6:
                Screen filterScreen6;
                filterScreen6 = new FilterScreen(factory.context, items, true);
                filterScreen6.transition = toBottom;
                return filterScreen6;
            case 7:
                Screen fadeScreen3;
                fadeScreen3 = new ListScreen(factory.context, items);
                fadeScreen3.transition = fade;
                return fadeScreen3;
            case 8:
                Screen filterScreen8;
                filterScreen8 = new FilterScreen(factory.context, items, true);
                filterScreen8.transition = toBottom;
                return filterScreen8;
            default:
                Screen timelineScreen;
                timelineScreen = new TimelineScreen(factory.context, items);
                // Any kind outside 0 to 8, negatives included, ends here.
                timelineScreen.transition = Transition.LEFT_TO_RIGHT;
                return timelineScreen;
        }
    }
}

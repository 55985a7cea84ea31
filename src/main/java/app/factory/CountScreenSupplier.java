/*
 * Builds, on each get() call, a new LayoutSummaryScreen from the stored layout and count with the
 * factory's context, and sets it to open with the bottom transition.
 */
package app.factory;

import java.util.function.Supplier;

import layout.Layout;

import nav.Transition;

import nav.Screen;

import wallet.LayoutSummaryScreen;

public final class CountScreenSupplier implements Supplier {

    public final ScreenFactory factory;
    public final Layout value;
    public final int count;

    public CountScreenSupplier(ScreenFactory factory, Layout value, int count) {
        this.factory = factory;
        this.value = value;
        this.count = count;
    }

    @Override
    public final Object get() {
        Screen detail;
        detail = new LayoutSummaryScreen(factory.context, value, count);
        // The transition is assigned after construction, so it replaces any transition the
        // screen's constructor chose.
        detail.transition = Transition.TO_BOTTOM;
        return detail;
    }
}

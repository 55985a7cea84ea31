/*
 * Builds, on each get() call, a payment screen for the stored payment state using the factory's
 * context, and sets the bottom transition in every branch. The kind fixed at construction picks
 * only the screen class: kinds 0, 3 and 4 build a PaymentScreen, while 1, 2 and any other value
 * build a PaymentSummaryScreen.
 */
package app.factory;

import core.BaseFactory;

import java.util.function.Supplier;

import nav.Transition;

import app.checkout.PaymentState;

import routes.PaymentScreen;

import nav.Screen;

import wallet.PaymentSummaryScreen;

public final class ItemScreenSupplier implements Supplier {
    /**
     * Only the class differs between kinds; arguments and transition are the same in every branch,
     * so one kind's output can be changed without affecting other kinds that build the same class.
     */
    public final int kind;

    public final ScreenFactory factory;
    public final PaymentState paymentItem;

    public ItemScreenSupplier(ScreenFactory factory, PaymentState paymentItem, int kind) {
        this.kind = kind;

        this.factory = factory;
        this.paymentItem = paymentItem;
    }

    @Override
    public final Object get() {
        // The transition is applied after construction, overriding any transition the constructors
        // set.
        Transition toBottom = Transition.TO_BOTTOM;
        int kind = this.kind;
        PaymentState paymentItem = this.paymentItem;
        BaseFactory factory = this.factory;
        switch (kind) {
            case 0:
                Screen paymentScreen0;
                paymentScreen0 = new PaymentScreen(factory.context, paymentItem);
                paymentScreen0.transition = toBottom;
                return paymentScreen0;
            case 1:
                Screen summaryScreen1;
                summaryScreen1 = new PaymentSummaryScreen(factory.context, paymentItem);
                summaryScreen1.transition = toBottom;
                return summaryScreen1;
            case 2:
                Screen summaryScreen2;
                summaryScreen2 = new PaymentSummaryScreen(factory.context, paymentItem);
                summaryScreen2.transition = toBottom;
                return summaryScreen2;
            case 3:
                Screen paymentScreen3;
                paymentScreen3 = new PaymentScreen(factory.context, paymentItem);
                paymentScreen3.transition = toBottom;
                return paymentScreen3;
            case 4:
                Screen paymentScreen4;
                paymentScreen4 = new PaymentScreen(factory.context, paymentItem);
                paymentScreen4.transition = toBottom;
                return paymentScreen4;
            default:
                Screen summaryScreen;
                summaryScreen = new PaymentSummaryScreen(factory.context, paymentItem);
                summaryScreen.transition = toBottom;
                return summaryScreen;
        }
    }
}

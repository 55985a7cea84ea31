package screen;

import java.util.function.Supplier;

import app.factory.ScreenFactory;

/**
 * Builds the screens ScreenFactory opens for a value: kind 8 the payment method screen for an
 * account, kind 9 a map screen over a layout whose pick the handler turns into the value.
 */
public final class MaybeSupplier implements Supplier {
    public final int kind;

    public final ScreenFactory factory;
    public final Object first;
    public final Object second;

    public MaybeSupplier(ScreenFactory factory, Object first, Object second, int kind) {
        this.kind = kind;
        this.factory = factory;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 8:
                wallet.MethodScreen methodScreen = new wallet.MethodScreen(factory.context, (model.AccountId) first, (app.model.PaymentMethod) second);
                methodScreen.transition = nav.Transition.TO_BOTTOM;
                return methodScreen;
            case 9:
                wallet.MapScreen mapScreen = new wallet.MapScreen(factory.context, (layout.Layout) first);
                mapScreen.handler = (handlers.ResultHandler) second;
                return mapScreen;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}

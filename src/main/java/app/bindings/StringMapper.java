/*
 * Normalises text for a coupon presenter, one step per mode. Mode 0 unwraps an Optional of text.
 * Any other mode strips the spaces, upper-cases the text and hands it to the listener of the
 * presenter's receiver.
 */
package app.bindings;

import app.wallet.CouponPresenter;

import java.util.Optional;
import java.util.function.Function;

public final class StringMapper implements Function {
    public final int mode;
    public final CouponPresenter owner;

    public StringMapper(CouponPresenter owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }

    @Override
    public final Object apply(Object obj) {
        int mode = this.mode;
        CouponPresenter presenter = this.owner;
        switch (mode) {
            case 0:
                // Mode 0 delegates to a mode-1 mapper that shares the same owner. An empty
                // Optional gives null and the listener is never called. For example, Optional of "
                // ab 12 " gives "AB12".
                return (String) ((Optional) obj).map(new StringMapper(presenter, 1)).orElse(null);
            default:
                // Strips spaces, upper-cases the text and passes it on to the receiver's listener.
                String upperCase = ((String) obj).replace(" ", "").toUpperCase();
                ((ChannelReceiver) presenter.receiver).listener.onValue(upperCase);
                // This branch expects presenter.receiver to be a ChannelReceiver with its listener
                // set. Otherwise the cast or the call fails before anything is returned.
                return upperCase;
        }
    }
}

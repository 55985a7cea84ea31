/*
 * Callbacks for CheckoutPresenter's streams, with kind picking the action. Kinds 0 and default
 * store a new address and render. Kinds 1 and 2 show and hide progress around a lookup, kind 3
 * caches the hint list in predictions, and kind 4 posts it.
 */
package app.wallet;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import model.StopAddress;

public final class WalletConsumer implements Consumer {
    public final int kind;
    public final CheckoutPresenter owner;

    public WalletConsumer(CheckoutPresenter checkoutPresenter, int i) {
        this.kind = i;
        this.owner = checkoutPresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                CheckoutPresenter checkoutPresenter = this.owner;
                // The selected place's StopAddress becomes the current address before rendering.
                checkoutPresenter.address = (StopAddress) obj;
                checkoutPresenter.render();
                return;
            case 1:
                this.owner.post(commands.AddressCommand.SHOW_PROGRESS, Boolean.TRUE);
                return;
            case 2:
                this.owner.post(commands.AddressCommand.SHOW_PROGRESS, Boolean.FALSE);
                return;
            case 3:
                // Replaces the list reference that a selection index is later resolved against.
                this.owner.predictions = (List) obj;
                return;
            case 4:
                this.owner.post(commands.AddressCommand.SHOW_HINTS, (List) obj);
                return;
            // Reached by kind 5 from onEvent's submit, which does the same as kind 0 with the
            // repository's result.
            default:
                CheckoutPresenter checkoutPresenter2 = this.owner;
                checkoutPresenter2.address = (StopAddress) obj;
                checkoutPresenter2.render();
                return;
        }
    }
}

/*
 * Routes values emitted by RxJava streams to actions on a WalletPresenter, with the kind fixed at
 * construction choosing which action each value triggers. One class serves many subscriptions, one
 * instance per kind. accept casts the emitted object to the type its kind expects, so an instance
 * subscribed to a stream of another type fails with ClassCastException when a value arrives. The
 * kinds cover refreshing the SOS button, payment and trip updates, clearing or replacing the
 * selected card, dismissal, reporting payment errors and handling card results.
 */
package app.wallet;

import io.reactivex.rxjava3.functions.Consumer;

import cards.PaymentOption;
import ui.WalletViewAction;
import ui.PaymentError;
import nav.Screen;
import app.domain.FeeItem;
import payment.Payment;
import app.results.ScreenResult;
import kotlin.Unit;
import text.StringUtils;
import trip.Trip;

public final class WalletActionConsumer implements Consumer {
    /**
     * Kinds 0 to 8 each have their own branch, and any other value takes the default branch.
     */
    public final int kind;
    public final WalletPresenter presenter;

    public WalletActionConsumer(WalletPresenter walletPresenter, int i) {
        this.kind = i;
        this.presenter = walletPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Object obj) {
        int i = this.kind;
        WalletPresenter walletPresenter = this.presenter;
        switch (i) {
            case 0:
                Unit unit = (Unit) obj;
                walletPresenter.updateSosButton();
                break;
            case 1:
                walletPresenter.onPaymentUpdated((Payment) obj);
                break;
            case 2:
                walletPresenter.refreshButtons((Trip) obj);
                break;
            case 3:
                PaymentOption clearedOption = (PaymentOption) obj;
                // The emitted option is ignored here, so any value on this stream clears the card.
                walletPresenter.setCard(null);
                break;
            case 4:
                walletPresenter.setCardAndReset((PaymentOption) obj, false);
                break;
            case 5:
                Screen signal = (Screen) obj;
                walletPresenter.dismiss();
                break;
            case 6:
                Throwable throwable = (Throwable) obj;
                walletPresenter.getClass();
                // The error is logged with its message and stack, then the view is shown a payment
                // error built from the trip's base fee with code 2.
                walletPresenter.logger.error(StringUtils.concat("Error on order payment: ", throwable.getMessage()), throwable);
                FeeItem baseFee = walletPresenter.tripState.baseFee();
                walletPresenter.sendValue(WalletViewAction.SHOW_PAYMENT_ERROR, new PaymentError(baseFee, 2, null));
                break;
            case 7:
                ScreenResult cardResult = (CardResult) obj;
                walletPresenter.getClass();
                PaymentOption paymentOption = cardResult.paymentOption;
                // The reset flag is the inverse of verification: an unverified card gives
                // setCardAndReset(option, true), a verified one gives false.
                walletPresenter.setCardAndReset(paymentOption, !paymentOption.isVerified());
                if (cardResult.cardAdded) {
                    // The notification is sent only for newly added cards and carries whether the
                    // card is verified.
                    walletPresenter.sendValue(WalletViewAction.NOTIFY_CARD_ADDED, paymentOption.isVerified());
                }
                break;
            case 8:
                walletPresenter.setCardAndReset((PaymentOption) obj, true);
                break;
            default:
                PaymentOption paymentOption2 = (PaymentOption) obj;
                walletPresenter.getClass();
                // Resets only when the emitted option has the same account id as the currently
                // selected card and is still unverified, so selectedCard must be set when this
                // kind receives a value.
                if (paymentOption2.card.accountId.equals(walletPresenter.selectedCard.card.accountId) && !paymentOption2.isVerified()) {
                    walletPresenter.setCardAndReset(paymentOption2, false);
                    break;
                }
                break;
        }
    }
}

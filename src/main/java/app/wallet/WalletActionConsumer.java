package app.wallet;

import io.reactivex.rxjava3.functions.Consumer;

import app.cards.PaymentOption;
import app.commands.PaymentCommand;
import app.commands.PaymentErrorArgs;
import app.common.RefreshSignal;
import app.model.FeeList;
import app.model.PaymentUpdate;
import app.results.ScreenResult;
import app.signal.Unit;
import text.StringUtils;
import app.trip.TripState;

/**
 * Routes each emitted value to a presenter action chosen by kind. The cast in each case must match
 * the stream this consumer is subscribed to, or accept throws ClassCastException.
 */
public final class WalletActionConsumer implements Consumer {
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
                walletPresenter.onPaymentUpdated((PaymentUpdate) obj);
                break;
            case 2:
                walletPresenter.refreshButtons((TripState) obj);
                break;
            case 3:
                PaymentOption clearedOption = (PaymentOption) obj;
                // Clears the selected card whatever option was emitted. The value is only the
                // trigger.
                walletPresenter.setCard(null);
                break;
            case 4:
                walletPresenter.setCardAndReset((PaymentOption) obj, false);
                break;
            case 5:
                RefreshSignal signal = (RefreshSignal) obj;
                walletPresenter.dismiss();
                break;
            case 6:
                Throwable throwable = (Throwable) obj;
                // Throws NullPointerException here if the presenter is null, before any logging or
                // command is sent.
                walletPresenter.getClass();
                walletPresenter.logger.error(StringUtils.concat("Error on order payment: ", throwable.getMessage()), throwable);
                PaymentCommand showPaymentError = PaymentCommand.SHOW_PAYMENT_ERROR;
                FeeList feeIDs = walletPresenter.tripState.fees();
                // The error command carries the fee list of the current trip state at the moment
                // of failure.
                walletPresenter.sendCommand(showPaymentError, new PaymentErrorArgs(feeIDs, 2, null));
                break;
            case 7:
                ScreenResult processPaymentWithTripCheck = (CardResult) obj;
                walletPresenter.getClass();
                PaymentOption paymentOption = processPaymentWithTripCheck.paymentOption;
                // The reset flag is true exactly when the returned option is unverified.
                walletPresenter.setCardAndReset(paymentOption, !paymentOption.isVerified());
                // The card-added notice is sent only when the result says a card was added, and it
                // reports the verification state.
                if (processPaymentWithTripCheck.cardAdded) {
                    walletPresenter.sendCommand(PaymentCommand.NOTIFY_CARD_ADDED, paymentOption.isVerified());
                }
                break;
            case 8:
                walletPresenter.setCardAndReset((PaymentOption) obj, true);
                break;
            default:
                PaymentOption paymentOption2 = (PaymentOption) obj;
                walletPresenter.getClass();
                // Resets only when the option belongs to the currently selected card's account and
                // is unverified. selectedCard must be non-null here.
                if (paymentOption2.account.id.equals(walletPresenter.selectedCard.account.id) && !paymentOption2.isVerified()) {
                    walletPresenter.setCardAndReset(paymentOption2, false);
                    break;
                }
                break;
        }
    }
}

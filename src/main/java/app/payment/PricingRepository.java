package app.payment;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import cards.PaymentOption;
import payment.PaymentStatus;

/**
 * The prices the wallet is offered and the saved payment cards: prices gives the price lines
 * (none until pricing is loaded), dataSource is where pricing is loaded from, channel the card
 * channel (a ChannelRef) whose updates the trip payment listens to, remote the payment gateway's
 * client that card payments are sent through.
 */
public class PricingRepository {
    public Object dataSource = new pricing.PricingDataSource();
    public Object channel = new channelref.ChannelRef(new channel.ChannelData());
    public final BehaviorSubject<List> prices = BehaviorSubject.createDefault(new ArrayList());
    public final List<PaymentOption> cards = new ArrayList<>();
    public app.network.RemoteClient remote;

    public Observable<List> observePricing() {
        return prices;
    }

    /** The first saved card that pays from one of these accounts, or null. */
    public PaymentOption findCard(List accountIds) {
        for (PaymentOption option : cards) {
            if (option.card != null && accountIds.contains(option.card.accountId)) {
                return option;
            }
        }
        return null;
    }

    /**
     * Starts a card payment of the trip's payable fee (else its default fee) from the account by the
     * card: the payment gateway is sent the card's account, the fee and the encrypted CVV, then the
     * trip gets a PROCESSING payment by the card, whose outcome arrives later as a payment update.
     */
    public io.reactivex.rxjava3.core.Completable payByCard(trip.Trip trip, model.AccountId accountId, PaymentOption card, String cvv) {
        app.domain.FeeItem fee = trip.payableFee() == null ? trip.defaultFee() : trip.payableFee();
        app.model.PaymentRequestV2 request = new app.model.PaymentRequestV2(new app.model.PaymentSubmit(accountId, card.card.accountId, requests.RequestFactory.feeFor(fee)));
        request.cvv = cvv;
        return remote.connection.submit(request).ignoreElement().andThen(io.reactivex.rxjava3.core.Completable.fromAction(() -> {
            payment.Payment payment = new payment.Payment();
            payment.type = domain.PaymentType.CREDIT_CARD;
            payment.status = PaymentStatus.PROCESSING;
            payment.fee = fee;
            payment.cardId = card.id;
            payment.cvv = cvv;
            payment.history = new ArrayList();
            trip.payments.add(payment);
        }));
    }

    /** The label shown for a card: its id's last four characters, or null for an unknown card. */
    public String cardLabel(String cardId) {
        for (PaymentOption option : cards) {
            if (option.id.equals(cardId)) {
                return "•••• " + cardId.substring(Math.max(0, cardId.length() - 4));
            }
        }
        return null;
    }
}

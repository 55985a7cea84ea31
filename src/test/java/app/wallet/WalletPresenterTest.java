/*
 * Drives WalletPresenter for a trip in a real activity, feeds it trip events and view streams, and
 * checks what it shows, what it pays and which screens it pushes. start gives the trip a route
 * with one payment type, the test account, a base fee of 2 EUR and a payable fee of 10 EUR, then
 * shows the presenter. shown reads the latest value the session wrapper recorded for an action.
 * Payments go through the application's gateway, and the sent CVV is checked by decrypting it.
 */
package app.wallet;

import static app.payment.AccountUpdatesTest.*;
import static domain.PaymentType.*;
import static org.junit.Assert.*;
import static ui.WalletViewAction.*;
import static viewevents.TripEventType.*;

import app.PassengerApplication;
import app.domain.FeeItem;
import app.tuples.Pair;
import cards.*;
import domain.PaymentType;
import domain.TripStatus;
import java.util.*;
import main.MainScreen;
import model.AccountId;
import nav.Screen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import payment.*;
import trip.Trip;
import trip.TripView;
import ui.*;
import viewevents.*;

@RunWith(RobolectricTestRunner.class)
public class WalletPresenterTest {
    final MainScreen screen = Robolectric.buildActivity(MainScreen.class).setup().get();
    final PassengerApplication app = (PassengerApplication) screen.getApplication();
    final app.factory.ScreenFactory factory = app.sessionComponent.session();
    final AccountId account = new AccountId();
    final TripView view = new TripView();
    final Trip trip = new Trip(new api.Order(), TripStatus.TRANSFERRING);
    WalletPresenter presenter;

    /**
     * Builds a payment option whose card belongs to the test account both as owner and as key
     * account; cvv says whether paying needs a CVV.
     */
    PaymentOption card(String id, boolean cvv) {
        PaymentOption option = new PaymentOption(id, false);
        option.card = new Card();
        option.card.accountId = account;
        option.card.keyAccountId = account;
        option.card.cvvRequired = cvv;
        return option;
    }

    /**
     * Also adds the option to the pricing repository's cards.
     */
    PaymentOption saved(String id, boolean cvv) {
        PaymentOption option = card(id, cvv);
        app.appComponent.pricingRepository().cards.add(option);
        return option;
    }

    void start(PaymentType type) {
        trip.order.route = new regions.RouteItem();
        trip.order.route.paymentTypes = Arrays.asList(type);
        trip.accountIds.add(account);
        trip.baseFee = new FeeItem(2, "EUR");
        trip.payableFee = new FeeItem(10, "EUR");
        presenter = new WalletPresenter(new di.BaseDependencies(), trip);
        presenter.tripView = view;
        factory.show(null, () -> presenter);
    }

    void on(TripEventType type, Object payload) {
        presenter.handleEvent(new TripEvent(type, payload));
    }

    Object shown(Object action) {
        return presenter.sessionWrapper.shown.get(action);
    }

    /**
     * True when a CVV prompt was recorded with a null value. The non-short-circuit & makes the
     * remove run every time, so the entry is cleared and the next call sees only a new request.
     */
    boolean asked() {
        return presenter.sessionWrapper.shown.containsKey(SHOW_CARD_CVV_INPUT)
                & presenter.sessionWrapper.shown.remove(SHOW_CARD_CVV_INPUT) == null;
    }

    Screen top() {
        return factory.navigator.stack.peek();
    }

    Payment payment(PaymentStatus status, PaymentType type) {
        Payment payment = new Payment();
        payment.status = status;
        payment.type = type;
        payment.cardId = "card-1234";
        payment.history = new ArrayList();
        trip.payments.add(payment);
        return payment;
    }

    /**
     * Registers the account with the gateway under KEY and saves a card that requires a CVV.
     */
    PaymentOption keyed() {
        app.gateway.addAccount(account, KEY);
        return saved("card-1234", true);
    }

    @Test
    public void paysTheTripByTheSavedCardWithItsCvv() throws Exception {
        PaymentOption card = keyed();
        start(CREDIT_CARD);
        assertSame(card, shown(SET_PAYMENT_CARD));
        assertEquals(true, shown(ENABLE_CARD_PAYMENT));
        assertEquals(PayWithCardAction.PAY, shown(SET_PAY_WITH_CARD_ACTION));
        on(PAY_WITH_CARD, null);
        assertTrue(asked());
        // A two-digit CVV is refused: the prompt comes back and no payment is made.
        on(SUBMIT_CVV, "12");
        assertTrue(asked());
        assertTrue(trip.payments.isEmpty());

        on(SUBMIT_CVV, "123");
        Payment paid = trip.payments.get(0);
        assertEquals(PaymentStatus.PROCESSING, paid.status);
        assertEquals("card-1234", paid.cardId);
        assertSame(trip.payableFee, paid.fee);
        paymentgateway.PaymentGatewayServer.Payment sent = app.gateway.payments.values().iterator().next();
        assertSame(account, sent.account);
        // The gateway receives the payable fee formatted as "10.0 EUR" and the CVV in encrypted
        // form.
        assertEquals("10.0 EUR", sent.fee);
        assertEquals("123", decrypt(sent.cvv));
        assertEquals(false, shown(SHOW_PAYMENT_PROCESSING));
    }

    @Test
    public void paymentsShowTheActiveOnesErrorAndThePaidRows() {
        saved("card-1234", false);
        payment(PaymentStatus.PAID, CASH);
        payment(PaymentStatus.REJECTED, CREDIT_CARD);
        start(CASH);
        PaymentError error = (PaymentError) shown(SHOW_PAYMENT_ERROR);
        // The rejected card payment yields error code 3, a label made from the last four
        // characters of the card id, and the base fee.
        assertEquals(3, error.code);
        assertEquals("•••• 1234", error.cardLabel);
        assertSame(trip.baseFee, error.fee);
        List<PaymentItem> rows = (List<PaymentItem>) shown(SHOW_PAYMENTS);
        // Two rows: first one with no type that carries the payable fee, then the paid CASH
        // payment.
        assertEquals(2, rows.size());
        assertNull(rows.get(0).type);
        assertSame(trip.payableFee, rows.get(0).fee);
        assertEquals(CASH, rows.get(1).type);
        // A route that takes only cash disables card payment and hides the pay button, while the
        // button's action is set to choosing another card.
        assertEquals(false, shown(ENABLE_CARD_PAYMENT));
        assertEquals(false, shown(SHOW_PAY_WITH_CARD_ACTION));
        assertEquals(PayWithCardAction.SELECT_ANOTHER_CARD, shown(SET_PAY_WITH_CARD_ACTION));
        assertEquals(false, shown(SHOW_SOS_BUTTON));

        Payment processing = payment(PaymentStatus.PROCESSING, CREDIT_CARD);
        presenter.sessionWrapper.shown.clear();
        // An update for a different trip object is ignored, so nothing new is shown.
        view.updates.onNext(new Pair(new Trip(null, TripStatus.TRANSFERRING), processing));
        assertTrue(presenter.sessionWrapper.shown.isEmpty());
        view.updates.onNext(new Pair(trip, processing));
        // For this trip, the processing payment gives error code 1 with no card label and shows
        // the processing indicator.
        error = (PaymentError) shown(SHOW_PAYMENT_ERROR);
        assertEquals(1, error.code);
        assertNull(error.cardLabel);
        assertEquals(true, shown(SHOW_PAYMENT_PROCESSING));
    }

    @Test
    public void theCardListGivesTheCardToPayWith() {
        start(CREDIT_CARD);
        // With no saved card, the button offers to add one, and pressing it pushes a card list
        // screen.
        assertEquals(PayWithCardAction.ADD_CARD, shown(SET_PAY_WITH_CARD_ACTION));
        on(PAY_WITH_CARD, null);
        CardResult list = (CardResult) top();
        list.paymentOption = card("card-1", false);
        list.cardAdded = true;
        list.dismiss();
        assertSame(list.paymentOption, shown(SET_PAYMENT_CARD));
        assertEquals(false, shown(NOTIFY_CARD_ADDED));
        assertEquals("card-1", trip.payments.get(0).cardId);

        trip.payments.get(0).status = PaymentStatus.REJECTED;
        on(PAY_WITH_CARD, null);
        CardResult choice = (CardResult) top();
        // After a rejected payment, the list opens with the previous card preselected, and the new
        // choice starts a second payment.
        assertEquals("card-1", choice.selectedId);
        choice.paymentOption = card("card-2", false);
        choice.dismiss();
        assertSame(choice.paymentOption, shown(SET_PAYMENT_CARD));
        assertEquals("card-2", trip.payments.get(1).cardId);

        // CHANGE_CARD only swaps the shown card; the payment count stays at 2.
        on(CHANGE_CARD, null);
        PaymentOption other = card("card-3", false);
        ((CardResult) top()).paymentOption = other;
        top().dismiss();
        assertSame(other, shown(SET_PAYMENT_CARD));
        assertEquals(2, trip.payments.size());
        channel.ChannelData channel = (channel.ChannelData) ((channelref.ChannelRef) presenter.paymentRepo.channel).value;
        // Clearing a card other than the shown one changes nothing; clearing the shown card
        // removes it.
        channel.cleared.onNext(choice.paymentOption);
        assertSame(other, shown(SET_PAYMENT_CARD));
        channel.cleared.onNext(other);
        assertNull(shown(SET_PAYMENT_CARD));
    }

    @Test
    public void sosSendsItsOneCodeOrOffersAChoiceOfTwo() {
        view.sosInfo.code = "112";
        start(CREDIT_CARD);
        assertEquals(true, shown(SHOW_SOS_BUTTON));
        on(SOS, null);
        List<String> sent = Infrastructure.sessionCache().sosSent;
        assertEquals("112", sent.get(sent.size() - 1));
        int count = sent.size();
        trip.info = new TripDetail();
        trip.info.sosCode = "911";
        // A second code from the trip info, picked up on a state change, turns the next SOS into a
        // choice screen offering 911 first and 112 second, and nothing is sent.
        view.stateChanges.onNext(kotlin.Unit.INSTANCE);
        on(SOS, null);
        routes.RouteScreen choice = (routes.RouteScreen) top();
        assertEquals("911", choice.first);
        assertEquals("112", choice.second);
        assertEquals(count, sent.size());
    }

    @Test
    public void aStaleKeyPaysAgainWithThePendingCvvAtMostThreeTimes() throws Exception {
        keyed();
        start(CREDIT_CARD);
        on(SUBMIT_CVV, "123");
        PaymentEvent stale = new PaymentEvent();
        stale.reason = PaymentReason.ENCRYPTION_KEY_STALE;
        Payment first = trip.payments.get(0);
        first.history.add(stale);
        // Four updates that carry a stale-key event: the payment is retried with the pending CVV,
        // but only three times, so the trip ends with 1 + 3 = 4 payments.
        for (int i = 0; i < 4; i++) {
            view.updates.onNext(new Pair(trip, first));
        }
        assertEquals(4, trip.payments.size());
        assertEquals("123", decrypt(trip.payments.get(3).cvv));
    }

    @Test
    public void aFailedPayIsLoggedAndShownWithTheTripsFee() {
        // Unlike keyed(), this does not add the account to the gateway, and here the pay attempt
        // fails.
        saved("card-1234", true);
        start(CREDIT_CARD);
        on(SUBMIT_CVV, "123");
        assertTrue(trip.payments.isEmpty());
        assertTrue(ShadowLog.getLogsForTag("WalletPresenter").get(0).msg.startsWith("Error on order payment: "));
        PaymentError error = (PaymentError) shown(SHOW_PAYMENT_ERROR);
        // The failed attempt leaves no payment, logs the error and shows code 2 with the base fee.
        assertEquals(2, error.code);
        assertSame(trip.baseFee, error.fee);
        assertEquals(false, shown(SHOW_PAYMENT_PROCESSING));
    }

    @Test
    public void aTripWithNoRouteOffersNoCardButtons() {
        start(CREDIT_CARD);
        trip.order.route = null;
        // A payment event after the route was removed turns both card controls off.
        view.paymentEvents.onNext(trip);
        assertEquals(false, shown(ENABLE_CARD_PAYMENT));
        assertEquals(false, shown(SHOW_PAY_WITH_CARD_ACTION));
    }

    @Test
    public void aFinishedTripOpensItsReviewBeforeTheCardButtons() {
        // The trip is finished before the presenter starts, so starting pushes the review screen,
        // and the card controls stay unset until the next payment event.
        trip.states.onNext(TripStatus.FINISHED);
        start(CREDIT_CARD);
        Screen review = top();
        assertTrue(review instanceof wallet.ReviewScreen);
        assertNull(shown(ENABLE_CARD_PAYMENT));
        view.paymentEvents.onNext(trip);
        assertEquals(true, shown(ENABLE_CARD_PAYMENT));
        // Dismissing the review also takes the presenter off the stack.
        review.dismiss();
        assertFalse(factory.navigator.stack.contains(presenter));
    }
}

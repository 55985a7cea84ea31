/*
 * Runs TopUpPresenter on a real activity and the application's backend, sends TOP_UP events and
 * checks the success flag, the shared payment state, what the backend received and how often the
 * binding rendered. The shared state carries the account, the chosen method and, in info, the id
 * of the prepared top-up. topUpSuccess reads TRUE when paid and FALSE when a method top-up is
 * unpaid. It stays null when the flow stops early or waits, as with a coupon.
 */
package app.wallet;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.PassengerApplication;
import app.checkout.PaymentState;
import backend.TaxiBackend;
import flow.TopUpRequest;
import main.MainScreen;
import model.AccountId;
import model.PaymentOption;
import uievents.TopUpEvent;
import uievents.TopUpEventType;

@RunWith(RobolectricTestRunner.class)
public class TopUpPresenterTest {
    final MainScreen screen = Robolectric.buildActivity(MainScreen.class).setup().get();
    final app.factory.ScreenFactory factory = ((PassengerApplication) screen.getApplication()).sessionComponent.session();
    final TaxiBackend backend = ((PassengerApplication) screen.getApplication()).backend;
    final TopUpRequest request = new TopUpRequest(new AccountId(), 5);
    final PaymentState state = new PaymentState();
    /**
     * Counts binding renders across every presenter opened in one test, since the hook is
     * installed on each of them.
     */
    int renders;

    TopUpPresenter open(PaymentState initial, String outcome) {
        TopUpPresenter presenter = new TopUpPresenter(factory.context, request, initial);
        factory.show(null, () -> presenter);
        // the prepared top-up's outcome, set when its confirmation shows
        presenter.binding.onRender = () -> {
            renders++;
            if (outcome != null && state.info != null) {
                backend.setTopUpStatus((String) state.info, outcome);
            }
        };
        return presenter;
    }

    Boolean topUp(String outcome, String... methods) {
        // The offered methods accumulate across calls within one test unless cleared.
        backend.topUpMethods.addAll(java.util.Arrays.asList(methods));
        TopUpPresenter presenter = open(state, outcome);
        presenter.onEvent(new TopUpEvent(TopUpEventType.TOP_UP, null));
        return presenter.topUpSuccess;
    }

    @Test
    public void paidTopUpByTheFirstTakenMethodRendersAgain() {
        state.account = new AccountId();
        // Both methods are offered; the first, BY_PIX, is taken, and the prepared top-up goes out
        // with it and the state's account.
        assertEquals(Boolean.TRUE, topUp("PAID", "BY_PIX", "BY_MTN"));
        assertEquals(PaymentOption.BY_PIX, state.method);
        TaxiBackend.TopUp sent = backend.topUps.get(state.info);
        assertEquals("BY_PIX", sent.method);
        assertSame(state.account, sent.account);
        assertEquals(2, renders);
    }

    @Test
    public void unpaidMethodTopUpFailsAndCouponTopUpWaitsUntilPaid() {
        state.account = new AccountId();
        assertEquals(Boolean.FALSE, topUp(null, "BY_CARD"));
        assertEquals(1, renders);
        backend.topUpMethods.clear();
        // An unpaid coupon top-up leaves the result null rather than FALSE. The next call offers
        // no new method, reuses the shared state and succeeds once PAID is set.
        assertNull(topUp(null, "BY_COUPON"));
        assertEquals("BY_COUPON", backend.topUps.get(state.info).method);
        assertEquals(Boolean.TRUE, topUp("PAID"));
        assertEquals(4, renders);
    }

    @Test
    public void anEmptyStageSkipsTheRest() {
        // Without an account, no method is chosen and nothing is sent.
        assertNull(topUp("PAID", "BY_CARD"));
        assertNull(state.method);
        state.account = new AccountId();
        state.method = PaymentOption.BY_CARD;
        backend.topUpMethods.clear();
        // An offered method with no matching option clears the stored method, and nothing is
        // prepared or rendered.
        assertNull(topUp("PAID", "UNKNOWN"));
        assertNull(state.method);
        assertTrue(backend.topUps.isEmpty());
        assertEquals(0, renders);
    }

    @Test
    public void aFailedStageIsLogged() {
        state.account = new AccountId();
        TopUpPresenter presenter = open(state, "PAID");
        backend.topUpMethods.add("BY_CARD");
        // A render that throws is logged under the TopUpPresenter tag, and the result stays null.
        presenter.binding.onRender = () -> {
            throw new IllegalStateException("no screen");
        };
        presenter.onEvent(new TopUpEvent(TopUpEventType.TOP_UP, null));
        assertNull(presenter.topUpSuccess);
        ShadowLog.LogItem log = ShadowLog.getLogsForTag("TopUpPresenter").get(0);
        assertEquals("Error on topUp wallet.", log.msg);
        assertEquals("no screen", log.throwable.getMessage());
    }

    @Test
    public void withoutAStateTheLatestTopUpIsFetchedAndRequestsAreSent() {
        // Without an initial state, the presenter looks up the latest prepared top-up for the
        // request's account; none exists yet, so the result is null.
        TopUpPresenter presenter = open(null, null);
        presenter.onEvent(new TopUpEvent(TopUpEventType.TOP_UP, null));
        assertNull(presenter.topUpSuccess);
        backend.prepareTopUp(request.account, "BY_CARD");
        // The later of the two prepared top-ups, by BY_MTN, is marked PAID, and the next TOP_UP
        // succeeds with it.
        backend.setTopUpStatus(backend.prepareTopUp(request.account, "BY_MTN"), "PAID");
        presenter.onEvent(new TopUpEvent(TopUpEventType.TOP_UP, null));
        assertEquals(Boolean.TRUE, presenter.topUpSuccess);
        assertEquals(1, renders);
        presenter.onEvent(new TopUpEvent(TopUpEventType.SEND_REQUEST, null));
        assertEquals(java.util.List.of(request), backend.topUpRequests);
        presenter.onEvent(new TopUpEvent(TopUpEventType.RENDER, null));
        assertEquals(3, renders);
        assertSame(presenter, presenter.binding.shown.get(null));
    }
}

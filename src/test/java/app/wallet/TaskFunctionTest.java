/*
 * Exercises TaskFunction, whose kind number picks what apply does with its owner, argument and
 * input. Kind 1 turns an order draft into a payload, 2 saves a payment result, 3 combines ride
 * streams for tracking, 4 maps a payment response to a status and 5 sorts places by distance. The
 * same class also serves as a plain runnable for job progress and as a Single source that queues
 * requests. Each helper builds just enough state for one kind and returns what apply gives back.
 */
package app.wallet;

import static org.junit.Assert.*;

import app.domain.FeeItem;
import app.tuples.Pair;
import billing.DefaultBillingSession;
import combined.RouteSelection;
import entity.RouteOptions;
import handlers.PaymentSaver;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.SingleSubject;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import model.AccountId;
import model.PickupInfo;
import model.Place;
import model.Route;
import model.StopAddress;
import orders.*;
import paymentflow.PaymentFlow;
import paymentflow.PaymentStatus;
import persistence.PaymentStore;
import queue.RequestQueue;
import regions.PaymentMethod;
import ride.RideState;
import tracking.TrackingViewModel;
import values.ExpiryDate;
import work.JobRunner;
import workitems.WorkItem;
import wrapped.Wrapped;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskFunctionTest {

    static Object apply(int kind, Object owner, Object arg, Object in) throws Throwable {
        return new TaskFunction(kind, owner, arg).apply(in);
    }

    /**
     * Builds a draft with tariff "eco", the given methods and two stops, of which only the first
     * has a place with the entrance. Kind 1 reads the draft through the context, takes payer and
     * recipient from the input and also leaves the payload on the submitter.
     */
    static OrderPayload order(String entrance, List methods, AccountId payer, AccountId recipient) throws Throwable {
        OrderDraft draft = new OrderDraft();
        draft.tariff = "eco";
        draft.paymentMethods = methods;
        StopAddress stop = new StopAddress();
        stop.place = new Place();
        stop.place.entrance = entrance;
        draft.stops = Arrays.asList(stop, new StopAddress());
        ordering.OrderSubmitter submitter = new ordering.OrderSubmitter();
        OrderPayload p = (OrderPayload) apply(1, submitter, new flow.OrderContext(() -> draft), new ExpiryDate(payer, recipient));
        assertSame(submitter.payload, p);
        return p;
    }

    @Test
    public void orderRequestFromDraft() throws Throwable {
        AccountId payer = new AccountId(), recipient = new AccountId();
        PaymentMethod first = new PaymentMethod(null);
        OrderPayload p = order("B2", Arrays.asList(first, new PaymentMethod(null)), payer, recipient);
        assertEquals("eco", p.request.tariff);
        assertEquals("B2", p.request.entrance);
        assertSame(first, p.request.paymentMethod);
        assertSame(payer, p.payerId);
        assertSame(recipient, p.recipientId);
        // A blank entrance becomes null, and a null method list gives no payment method.
        p = order(" ", null, payer, recipient);
        assertNull(p.request.entrance);
        assertNull(p.request.paymentMethod);
    }

    @Test
    public void paymentSaveStoresAccountsAndCard() throws Throwable {
        PaymentStore store = new PaymentStore();
        PaymentProfile profile = new PaymentProfile();
        PaymentResult result = new PaymentResult();
        result.sender = new AccountId();
        result.receiver = new AccountId();
        result.card = "card";
        // Kind 2 returns a Maybe of the card; the store keeps sender and receiver and files the
        // card under the profile.
        Maybe m = (Maybe) apply(2, new PaymentSaver(store), profile, result);
        assertEquals("card", m.blockingGet());
        assertSame(result.sender, store.sender);
        assertSame(result.receiver, store.receiver);
        assertEquals("card", store.cards.get(profile));
    }

    @Test
    public void trackingCombinesDriverAndPositions() throws Throwable {
        PublishSubject forms = PublishSubject.create(), updates = PublishSubject.create(), positions = PublishSubject.create();
        RideState state = new RideState(new RideState.Driver(forms), updates, new RideState.Position(positions));
        // The trampoline scheduler runs the view model's work on the calling thread, so each
        // onNext is handled before the next line runs.
        TestObserver t = ((Observable) apply(3, new TrackingViewModel(Schedulers.trampoline()), state, null)).test();
        OrderForm form = new OrderForm();
        form.id = "o1";
        form.submitted = true;
        forms.onNext(form);
        RouteOptions options = new RouteOptions();
        // The route options sit three levels deep: the outer wrapper's third argument, that one's
        // third, then the innermost one's fourth.
        Wrapped update = new Wrapped("a", "b", new Wrapped(null, null, new Wrapped(null, null, null, options), null), null);
        updates.onNext(update);
        positions.onNext(5L);
        // A second form that is not marked submitted adds no value.
        forms.onNext(new OrderForm());
        t.assertValueCount(1);
        Pair out = (Pair) t.values().get(0);
        RouteSelection sel = (RouteSelection) out.first;
        // The selection holds a draft with the submitted form's id "o1" and the update's options;
        // the second half pairs the update with the list of positions, here just 5L.
        assertEquals("o1", ((OrderDraft) sel.plan).id);
        assertSame(options, sel.options);
        assertSame(update, ((Pair) out.second).first);
        assertEquals(Arrays.asList(5L), ((Pair) out.second).second);
    }

    static PaymentResponse response(boolean completed, boolean feeRequired, FeeItem fee) {
        PaymentResponse r = new PaymentResponse();
        r.completed = completed;
        r.feeRequired = feeRequired;
        r.fee = fee;
        return r;
    }

    @Test
    public void billingStatus() throws Throwable {
        DefaultBillingSession session = new DefaultBillingSession(new AccountId());
        // Kind 4 maps responses as follows: a completed one gives an empty Maybe and marks the
        // session finished. An incomplete one without a fee requirement gives FAILED, and so does
        // one that requires a fee but has none. A required fee that is present gives
        // CONFIRM_FEE_REQUIRED and is stored on the flow.
        PaymentFlow flow = new PaymentFlow();
        ((Maybe) apply(4, session, flow, response(true, false, null))).test().assertResult();
        assertTrue(session.finished);
        ((Maybe) apply(4, session, flow, response(false, false, null))).test().assertResult(PaymentStatus.FAILED);
        ((Maybe) apply(4, session, flow, response(false, true, null))).test().assertResult(PaymentStatus.FAILED);
        assertNull(flow.pendingFee);
        FeeItem fee = new FeeItem(2, "EUR");
        ((Maybe) apply(4, session, flow, response(false, true, fee))).test().assertResult(PaymentStatus.CONFIRM_FEE_REQUIRED);
        assertSame(fee, flow.pendingFee);
    }

    static Place place(double lat) {
        Place p = new Place();
        p.location = new PickupInfo(lat, 0);
        return p;
    }

    @Test
    public void distanceSortCopies() throws Throwable {
        Route route = new Route();
        route.pickup = new PickupInfo(0, 0);
        Place far = place(2), near = place(1);
        List in = Arrays.asList(far, near);
        // With the pickup at (0, 0), the place at latitude 1 comes before the one at 2, and the
        // input list keeps its own order.
        assertEquals(Arrays.asList(near, far), apply(5, null, route, in));
        assertEquals(Arrays.asList(far, near), in);
    }

    @Test
    public void jobProgress() {
        List seen = new ArrayList();
        WorkItem item = new WorkItem();
        // Run as a plain runnable, kind 2 with a JobRunner reports the item, the number 3 and
        // false to its callback, in that order.
        new TaskFunction(2, new JobRunner((i, done, finished) -> seen.addAll(Arrays.asList(i, done, finished))), item).run();
        assertEquals(Arrays.asList(item, 3, false), seen);
    }

    static TestObserver queued(RequestQueue q, Single s) {
        return Single.create(new TaskFunction(q, s)).test();
    }

    @Test
    public void queuedRequests() {
        RequestQueue q = new RequestQueue();
        queued(q, Single.just("ok")).assertResult("ok");
        queued(q, Single.error(new IOException())).assertError(IOException.class);
        SingleSubject running = SingleSubject.create();
        // While the first request's subject has not finished, the second waits in the queue's
        // pending list without a value.
        TestObserver first = queued(q, running);
        TestObserver second = queued(q, Single.just("x"));
        second.assertNoValues();
        assertEquals(1, q.pending.size());
        // Disposing a waiting request removes it from pending; disposing the running one
        // unsubscribes from its source and clears the active slot.
        second.dispose();
        assertTrue(q.pending.isEmpty());
        first.dispose();
        assertFalse(running.hasObservers());
        assertNull(q.active);
    }
}

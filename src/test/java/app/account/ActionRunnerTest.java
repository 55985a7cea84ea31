/*
 * Exercises ActionRunner, which takes a target object and an integer selector and, when run,
 * performs one selector-specific action on that target. Each test builds a target, runs it through
 * the static run helper and then checks the target's state. Results are read back through public
 * fields, through the commands subject of a StatefulPresenter via assertLast, and through the list
 * a recording DisposableObserver from listener fills. Several cases run the same target twice to
 * show that the action depends on state set between runs, such as an attached view, a presenter or
 * a granted permission.
 */
package app.account;

import static android.Manifest.permission.CAMERA;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.util.*;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import accountui.PositionEvent;
import app.wallet.*;
import cache.PendingRequest;
import dispatch.EventDispatcher;
import domain.PendingEvent;
import domain.TripRating;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.subjects.CompletableSubject;
import messages.AccountEvent;
import model.AccountId;
import mvp.StatefulPresenter;
import navigation.Destination;
import rating.RatingState;
import subscriptions.*;
import tripflow.*;
import uievents.*;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnerTest {
    /**
     * A fresh runner is built for each call, so no runner state carries over between actions, and
     * anything the action throws reaches the test.
     */
    static void run(Object target, int type) throws Throwable {
        new ActionRunner(target, type).run();
    }

    /**
     * Only the final recorded command is checked, so earlier emissions don't matter; if the
     * presenter recorded nothing, sent.length - 1 is -1 and the lookup throws instead of failing
     * an assertion.
     */
    static void assertLast(StatefulPresenter p, Object type, Object value) {
        Object[] sent = p.commands.getValues();
        mvp.Event last = (mvp.Event) sent[sent.length - 1];
        assertEquals(type, last.type);
        assertEquals(value, last.payload);
    }

    /**
     * Each onNext value is appended to the given list, and errors and completion are ignored;
     * passing an immutable list makes onNext throw, which the flush test uses to force a failed
     * dispatch.
     */
    static DisposableObserver<Object> listener(List<Object> seen) {
        return new DisposableObserver<Object>() {
            public void onNext(Object o) {
                seen.add(o);
            }

            public void onError(Throwable e) {
            }

            public void onComplete() {
            }
        };
    }

    /**
     * Each block pairs a target type with the selector that resets it: a busy flag cleared, a
     * completable completed, a transfer task ending cancelled and finished with done at 0, held
     * targets nulled, a deque emptied, a pending request's current cleared, a runnable run exactly
     * once, and a sending flag reset.
     */
    @Test
    public void flagsFieldsAndQueuesAreCleared() throws Throwable {
        tracking.RequestGuard guard = new tracking.RequestGuard();
        guard.busy = true;
        run(guard, 3);
        assertFalse(guard.busy);
        CompletableSubject done = CompletableSubject.create();
        run(done, 4);
        assertTrue(done.hasComplete());
        download.TransferTask task = new download.TransferTask(3);
        run(task, 6);
        assertTrue(task.cancelled && task.finished);
        assertEquals(0, task.done);
        map.MarkerHolder marker = new map.MarkerHolder();
        marker.target = "m";
        run(marker, 8);
        assertNull(marker.target);
        tips.TipHolder tip = new tips.TipHolder();
        tip.target = "t";
        run(tip, 9);
        assertNull(tip.target);
        Deque<Object> actions = new ArrayDeque<>(List.of("a"));
        run(actions, 10);
        assertTrue(actions.isEmpty());
        PendingRequest request = new PendingRequest(() -> { });
        // Triggering first gives the request a current value, so the null check after selector 11
        // shows the run cleared it rather than that it was never set.
        request.trigger();
        run(request, 11);
        assertNull(request.current);
        RatingState rating = new RatingState();
        rating.pending = "r";
        run(rating, 13);
        assertNull(rating.pending);
        int[] ran = {0};
        run((Runnable) () -> ran[0]++, 25);
        assertEquals(1, ran[0]);
        chat.ChatPresenter chat = new chat.ChatPresenter();
        chat.sending = true;
        run(chat, 29);
        assertFalse(chat.sending);
    }

    @Test
    public void connectionIsClosed() throws Throwable {
        // Port 0 lets the system pick a free port, and accepting the one connection gives the test
        // the server side of the socket to watch.
        try (ServerSocket server = new ServerSocket(0)) {
            URL url = new URL("http://127.0.0.1:" + server.getLocalPort() + "/");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.connect();
            // The 5000 ms timeouts make accept and read fail rather than hang the test if the
            // connection never arrives or never closes.
            server.setSoTimeout(5000);
            Socket socket = server.accept();
            socket.setSoTimeout(5000);
            run(connection, 5);
            // A read of -1 is end of stream, which shows selector 5 closed the client side of the
            // connection.
            assertEquals(-1, socket.getInputStream().read());
        }
    }

    @Test
    public void queuedEventsFlushAndARegistrationIsRemoved() throws Throwable {
        List<Object> seen = new ArrayList<>();
        EventDispatcher dispatcher = new EventDispatcher();
        DisposableObserver<Object> listener = listener(seen);
        dispatcher.listeners.add(listener);
        AccountId account = new AccountId();
        // The queue reaches its dispatcher through a supplier, and each flushed event arrives
        // wrapped in an AccountEvent that carries the given account id, as the checks on
        // seen.get(0) show.
        sync.PendingEventQueue queue = new sync.PendingEventQueue(() -> dispatcher, account);
        PendingEvent first = new PendingEvent("a", 1);
        queue.pending.addAll(List.of(first, new PendingEvent("b", 2)));
        // Setting flushing first lets the later assertion show that selector 2 resets it after
        // delivering both events, with the first one delivered first.
        queue.flushing = true;
        run(queue, 2);
        assertFalse(queue.flushing);
        assertTrue(queue.pending.isEmpty());
        assertEquals(2, seen.size());
        assertSame(first, ((AccountEvent) seen.get(0)).event);
        assertSame(account, ((AccountEvent) seen.get(0)).accountId);
        EventDispatcher failing = new EventDispatcher();
        failing.listeners.add(listener(List.of())); // adding to List.of() throws
        sync.PendingEventQueue stuck = new sync.PendingEventQueue(() -> failing, account);
        stuck.pending.addAll(List.of(first, new PendingEvent("b", 2)));
        // When dispatch throws, the exception escapes the run and both events stay queued, so a
        // failed flush keeps the whole queue.
        assertThrows(UnsupportedOperationException.class, () -> run(stuck, 2));
        assertEquals(2, stuck.pending.size());

        // Selector 7 on a registration does three things, each checked below: it removes the
        // listener from the dispatcher, removes the "k" entry from the registry and disposes the
        // listener.
        Registry registry = new Registry(dispatcher);
        Registration registration = new Registration(registry, "k", listener);
        registry.entries.put("k", registration);
        run(registration, 7);
        assertTrue(dispatcher.listeners.isEmpty());
        assertTrue(registry.entries.isEmpty());
        assertTrue(listener.isDisposed());
    }

    @Test
    public void presentersHideProgressAndShowDemos() throws Throwable {
        List<Object> sent = new ArrayList<>();
        // The Position callback receives event and value separately; selector 1 sends exactly
        // ENABLE_ACTION with true and nothing else.
        run(new positions.Position((event, value) -> sent.addAll(List.of(event, value))), 1);
        assertEquals(List.of(PositionEvent.ENABLE_ACTION, true), sent);
        BalancePresenter balance = new BalancePresenter();
        run(balance, 15);
        assertLast(balance, BalanceEvent.SHOW_PROGRESS, false);
        // TopUpPresenter is not checked through a sent command; its hidden progress is read from
        // the pending map under SHOW_PROGRESS instead.
        TopUpPresenter topUp = new TopUpPresenter(null, null, null);
        run(topUp, 16);
        assertEquals(false, topUp.pending.get(ui.ProgressType.SHOW_PROGRESS));
        CardsPresenter cards = new CardsPresenter();
        run(cards, 17);
        assertLast(cards, CardsEvent.SHOW_PROGRESS, false);
        StopsPresenter stops = new StopsPresenter();
        run(stops, 19);
        assertLast(stops, StopsEvent.SHOW_STOPS_SWIPE_DEMO, null);
        PlacesPresenter places = new PlacesPresenter();
        run(places, 20);
        assertLast(places, PlacesEvent.SHOW_PLACES_SWIPE_DEMO, null);
        VoucherPresenter voucher = new VoucherPresenter();
        // Disposable.empty() gives a non-null pending request, so the null afterwards shows that
        // selector 23 clears it as well as hiding progress.
        voucher.pendingRequest = io.reactivex.rxjava3.disposables.Disposable.empty();
        run(voucher, 23);
        assertNull(voucher.pendingRequest);
        assertLast(voucher, VoucherEvent.SHOW_PROGRESS, false);

        WalletPresenter wallet = new WalletPresenter(new di.BaseDependencies(), new trip.Trip(null, domain.TripStatus.TRANSFERRING));
        // Selector 24 records SHOW_PAYMENT_PROCESSING as false in the session wrapper's shown map;
        // processing is set to true first so the run starts from the busy state.
        wallet.sessionWrapper = new session.SessionWrapper(null, 26, 0);
        wallet.processing = true;
        run(wallet, 24);
        assertEquals(false, wallet.sessionWrapper.shown.get(ui.WalletViewAction.SHOW_PAYMENT_PROCESSING));

        checkout.ProfilePresenter profile = new checkout.ProfilePresenter();
        profile.renderer = new mvp.Renderer(null, 0);
        accounts.Repository repository = new accounts.Repository(profile);
        // what was shown when the refresh started
        TestObserver<Object> hidden = repository.refreshes.map(p -> profile.renderer.shown.get(ProfileEvent.SHOW_PROGRESS)).test();
        // The observer subscribes before the run, so it captures the progress flag at the moment
        // the refresh is emitted; assertValue(false) requires exactly one refresh, with progress
        // already hidden by then.
        run(repository, 27);
        hidden.assertValue(false);
    }

    @Test
    public void ratingNavigatesOnlyWithAViewAndEveryRunLogsAndResetsTheStep() throws Throwable {
        RatingState state = new RatingState();
        state.trip = new TripRating();
        state.trip.accountId = new AccountId();
        TripRatingPresenter rating = new TripRatingPresenter(state);
        rating.rating = 4;
        rating.comment = "ok";
        List<Destination> went = new ArrayList<>();
        // With no view attached the run still moves step to PICKUP_LOCATION and sends that step
        // with rating 4, but navigates nowhere, so went stays empty.
        run(rating, 21);
        assertEquals(TripStep.PICKUP_LOCATION, rating.step);
        assertLast(rating, TripStep.PICKUP_LOCATION, 4);
        // Once a view that adds each destination to went is attached, the second run navigates;
        // the destination's args hold a TripRating with the state's account id, rating 4 and
        // comment "ok".
        rating.view = (ratingui.RatingScreen) went::add;
        run(rating, 21);
        TripRating rated = (TripRating) went.get(0).args;
        assertSame(state.trip.accountId, rated.accountId);
        assertEquals(4, (int) rated.rating);
        assertEquals("ok", rated.comment);
        // Selector 12 on a plain string logs an app-review request with the string as its trigger.
        // The log check expects the EventTracker lines in this order: one TripComplete_Rate line
        // for each of the two rating runs, then this request.
        run("deep_link", 12);
        assertEquals(List.of("TripComplete_Rate {rating=4.0}", "TripComplete_Rate {rating=4.0}",
                "Trip_AppReviewRequest {trigger=deep_link}"), ShadowLog.getLogsForTag("EventTracker")
                .stream().map(l -> l.msg).collect(Collectors.toList()));
    }

    @Test
    public void flowStateKeptWithoutPresenterAndSaveRetriedOnlyWithPermission() throws Throwable {
        // With no presenter, selector 26 leaves savedState as it was; once a presenter is set,
        // savedState becomes an array equal to that presenter's recorded commands.
        TripFlowState flow = new TripFlowState();
        flow.savedState = "saved";
        run(flow, 26);
        assertEquals("saved", flow.savedState);
        BalancePresenter shown = new BalancePresenter();
        shown.signal("x");
        flow.presenter = shown;
        run(flow, 26);
        assertArrayEquals(shown.commands.getValues(), (Object[]) flow.savedState);

        Application app = RuntimeEnvironment.getApplication();
        int[] saves = {0};
        // The permission checker uses the Robolectric application, where CAMERA starts out
        // ungranted, so the first run only enables save and the save counter stays at 0.
        profile.ProfileEditPresenter edit = new profile.ProfileEditPresenter(new permissions.PermissionChecker(app),
                new String[]{CAMERA}, new PendingRequest(() -> saves[0]++));
        run(edit, 28);
        assertLast(edit, events.EditEvent.ENABLE_SAVE, true);
        assertEquals(0, saves[0]);
        // After CAMERA is granted through the shadow, the same selector fires the pending save
        // request once.
        shadowOf(app).grantPermissions(CAMERA);
        run(edit, 28);
        assertEquals(1, saves[0]);
    }
}

/*
 * Drives PickupTimeStates' two Completables from a form state source. Its state sets are pushed
 * through a BehaviorSubject, and its timestamp source replays the currently offered value. Each
 * helper emits a state set first and then subscribes, so the Completable sees that set at once. It
 * then completes, fails with an EtaError or PickupTimeError carrying a numeric code, or keeps
 * waiting for the next set.
 */
package app.pickuptime;

import booking.StateSource;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PickupTimeStatesTest {
    final BehaviorSubject<Set<String>> states = BehaviorSubject.create();
    /**
     * Read by observeValue on each subscription, so changing this field before a pickup call
     * changes what the next check sees.
     */
    Optional<?> offered = Optional.empty();
    final StateSource timestamps = new StateSource() {
        public Observable observeStates() {
            // The timestamp source never emits states; only its value matters here.
            return Observable.never();
        }

        public Observable observeValue() {
            return Observable.just(offered);
        }
    };
    final state.StateSource form = new state.StateSource(states, timestamps, false);

    static Set<String> set(String... names) {
        return new HashSet<>(Arrays.asList(names));
    }

    TestObserver<Void> pickup(String... names) {
        // The BehaviorSubject replays this set to the new subscriber, which is why the push comes
        // before subscribing.
        states.onNext(set(names));
        return PickupTimeStates.pickupTimeCompletable(form).test();
    }

    TestObserver<Void> eta(String... names) {
        states.onNext(set(names));
        return PickupTimeStates.etaCompletable(form).test();
    }

    static void assertCode(TestObserver<Void> observer, Class<?> type, int code) {
        // Matches the exact class and the code, reading the code from whichever of the two error
        // types was raised.
        observer.assertError(e -> e.getClass() == type
                && (e instanceof EtaError ? ((EtaError) e).code : ((PickupTimeError) e).code) == code);
    }

    @Test
    public void etaWaitsWhileWorkingThenRechecks() {
        TestObserver<Void> observer = eta("STATE_ETA_WITH_DRIVERS_WORKING");
        observer.assertNotComplete().assertNoErrors();
        // While the working state is present, the Completable neither completes nor fails; the
        // next set replaces it and yields code 2.
        states.onNext(set("STATE_ETA_WITH_DRIVERS_FAILED_NO_DRIVERS_FOR_INSTANT_ORDER"));
        assertCode(observer, EtaError.class, 2);
    }

    @Test
    public void etaFailuresComeBeforeTheWorkingState() {
        // A failure state wins over the working state in the same set, and an empty set completes
        // at once.
        assertCode(eta("STATE_ETA_WITH_DRIVERS_FAILED", "STATE_ETA_WITH_DRIVERS_WORKING"), EtaError.class, 1);
        eta().assertComplete();
    }

    @Test
    public void pickupTimeCodesFollowTheStateSet() {
        pickup("STATE_SELECT_PICKUP_TIMESTAMP_OK", "STATE_CHECK_SELECTED_PICKUP_TIME_OK").assertComplete();
        pickup("STATE_CHECK_SELECTED_PICKUP_TIME_OK").assertComplete();
        // A selected timestamp without the check state fails with 5, and a failed timestamp fetch
        // gives 1.
        assertCode(pickup("STATE_SELECT_PICKUP_TIMESTAMP_OK"), PickupTimeError.class, 5);
        assertCode(pickup("STATE_SELECT_PICKUP_TIMESTAMP_NOT_SELECTED", "STATE_TIMESTAMPS_FAILED"), PickupTimeError.class, 1);
        // With timestamps offered, the code depends on how many: 0 gives 2, 1 gives 6, 2 gives 3, more 4.
        int[] codes = {2, 6, 3, 4};
        for (int count = 0; count < codes.length; count++) {
            // Each pass offers count timestamps, from none up to three.
            offered = Optional.of(Collections.nCopies(count, 1L));
            assertCode(pickup("STATE_SELECT_PICKUP_TIMESTAMP_NOT_SELECTED", "STATE_TIMESTAMPS_OK"), PickupTimeError.class, codes[count]);
        }
    }

    @Test
    public void pickupTimeWaitsWhileTimestampsAreRequested() {
        TestObserver<Void> observer = pickup("STATE_TIMESTAMPS_REQUESTING");
        observer.assertNotComplete().assertNoErrors();
        // While timestamps are being requested it keeps waiting, until a set with both OK states
        // arrives.
        states.onNext(set("STATE_SELECT_PICKUP_TIMESTAMP_OK", "STATE_CHECK_SELECTED_PICKUP_TIME_OK"));
        observer.assertComplete();
    }
}

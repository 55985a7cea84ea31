package app.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import app.route.StopRow;

import domain.TripStatus;

import mvp.PresenterTicker;
import mvp.TimerPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import threading.MainHandler;

import trip.TripPresenter;

@RunWith(RobolectricTestRunner.class)
public class ElapsedTickerTest {

    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    // The ticker reads the wall clock; the handler's clock is moved on to run the queued tick.
    private void runQueuedTick() {
        SystemClock.sleep(1000);
        looper.idle();
    }

    // A few milliseconds of wall time may pass between the test's target and the tick.
    private void assertNextTickIn(long expected) {
        long delay = looper.getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
        assertTrue("delay " + delay, delay <= expected && delay > expected - 150);
    }

    @Test
    public void timerShowsWholeSecondsAndRunsTheActionOnceAtZero() {
        TimerPresenter timer = new TimerPresenter();
        PresenterTicker ticker = new PresenterTicker(new MainHandler(), timer, 0);
        ticker.setTargetTime(System.currentTimeMillis() + 2300);
        assertEquals("2 s", timer.time);
        assertNextTickIn(300);

        // counting up from a time 2300 ms ago
        ticker.mode = 3;
        ticker.targetTime = System.currentTimeMillis() - 2300;
        runQueuedTick();
        assertEquals("2 s", timer.time);
        assertNextTickIn(700);

        int[] runs = {0};
        ticker.setTargetTime(System.currentTimeMillis() - 100);
        ticker.pendingAction = () -> runs[0]++;
        assertNextTickIn(900);
        runQueuedTick();
        runQueuedTick();
        assertEquals("0 s", timer.time);
        assertEquals(1, runs[0]);
    }

    @Test
    public void tripShowsMinutesOnTheActiveStop() {
        TripPresenter trip = new TripPresenter();
        StopRow first = new StopRow();
        StopRow last = new StopRow();
        trip.stopsPanel.items.add(first);
        trip.stopsPanel.items.add(last);
        PresenterTicker ticker = new PresenterTicker(new MainHandler(), trip, 1);
        ticker.setTargetTime(System.currentTimeMillis() + 150_000);
        assertEquals("2", first.eta.firstLine);
        assertEquals("min", first.eta.secondLine);
        assertNull(last.eta);

        // While transferring the last row is active; under a minute shows 1.
        trip.tripStatus.onNext(TripStatus.TRANSFERRING);
        ticker.setTargetTime(System.currentTimeMillis() + 10_000);
        assertNull(first.eta);
        assertEquals("1", last.eta.firstLine);
        assertEquals(1, trip.stopsPanel.activeIndex);

        // Without a mode there is no value, so the active row loses its ETA.
        ticker.mode = 0;
        ticker.tick();
        assertNull(last.eta);
    }

    @Test
    public void modesRoundingAndTheActionRules() {
        TimerPresenter timer = new TimerPresenter();
        PresenterTicker ticker = new PresenterTicker(new MainHandler(), timer, 0);
        // Ordinal 0 shows the target as is, rounded to whole seconds, and never reschedules.
        ticker.mode = 1;
        ticker.targetTime = 2499L;
        ticker.tick();
        assertEquals("2 s", timer.time);
        ticker.targetTime = 2500L;
        ticker.tick();
        assertEquals("3 s", timer.time);
        assertFalse(ticker.scheduled);

        // A throwing action is reported, not thrown, and dropped.
        ticker.targetTime = 0L;
        ticker.pendingAction = () -> {
            throw new IllegalStateException("boom");
        };
        ticker.tick();
        assertNull(ticker.pendingAction);

        // No target or an unknown ordinal shows nothing and keeps the action.
        Runnable action = () -> {
        };
        ticker.pendingAction = action;
        ticker.targetTime = null;
        ticker.tick();
        assertNull(timer.time);
        ticker.targetTime = -5000L;
        ticker.mode = 4;
        timer.time = "x";
        ticker.tick();
        assertNull(timer.time);
        assertSame(action, ticker.pendingAction);

        // A new target cancels the queued tick and drops the action.
        ticker.setTargetTime(System.currentTimeMillis() + 5300);
        assertTrue(ticker.handler.hasCallbacks(ticker.tickTask));
        ticker.pendingAction = action;
        ticker.setTargetTime(null);
        assertNull(ticker.pendingAction);
        assertFalse(ticker.handler.hasCallbacks(ticker.tickTask));
    }
}

/*
 * Turns a target time into a display value that refreshes on its own. tick() derives a value from
 * targetTime according to mode and renders it through the PresenterTicker's presenter: seconds
 * text for kind 0, otherwise an ETA in minutes on the active stop row. It runs pendingAction once
 * when the value reaches zero or below, and posts tickTask back to the main handler so the next
 * tick lands on a whole second. tick() casts this to PresenterTicker, so every concrete subclass
 * must be one.
 */
package app.timer;

import app.route.StopRow;

import common.TaskRunnable;

import domain.TripStatus;

import enums.EnumOrdinals;

import events.TimerEvent;

import java.util.ArrayList;

import labels.TwoLineLabel;

import logging.Logger;

import mvp.Presenter;
import mvp.PresenterTicker;
import mvp.StatefulPresenter;
import mvp.TimerPresenter;

import stops.StopsPanel;

import text.StringUtils;

import threading.MainHandler;

import trip.TripPresenter;

import util.ListUtils;

public abstract class ElapsedTicker {

    private static final long SECOND = 1000L;
    public Long targetTime;
    public final TaskRunnable tickTask;
    public final MainHandler handler;
    public Runnable pendingAction;
    // enum ordinal plus one; 0 means no mode is set
    public int mode;

    public boolean scheduled = false;
    public final Logger log = Logger.getLogger(getClass());

    public ElapsedTicker(MainHandler handler) {
        tickTask = new TaskRunnable(this, 14);
        this.handler = handler;
    }

    /**
     * Cancels any posted tick and drops the old pending action so that it can't fire for the new
     * target. It then sets mode 2 (ordinal 1, the countdown branch in tick) and renders
     * immediately.
     */
    public final void setTargetTime(Long l) {
        if (scheduled) {
            handler.removeCallbacks(tickTask);
            scheduled = false;
        }
        pendingAction = null;
        mode = 2;
        targetTime = l;
        tick();
    }

    public final void tick() {
        Long l;
        if (targetTime != null) {
            // Ordinal 0 shows targetTime as is, 1 the time left (target minus now), and 2 the time
            // since the target; no mode, no target or any other ordinal gives null, which clears
            // the display.
            if (mode != 0) {
                int ordinal = EnumOrdinals.ordinal(mode);
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            l = null;
                        } else {
                            l = System.currentTimeMillis() - targetTime;
                        }
                    } else {
                        l = targetTime - System.currentTimeMillis();
                    }
                } else {
                    l = targetTime;
                }
            } else {
                l = null;
            }
        } else {
            l = null;
        }
        PresenterTicker ticker = (PresenterTicker) this;
        Presenter presenter = ticker.presenter;
        switch (ticker.kind) {
            case 0: {
                String text;
                if (l != null) {
                    // Rounds milliseconds to the nearest second: 1499 gives 1 and 1500 gives 2.
                    String seconds = Long.toString(Math.round(l.longValue() / 1000.0));
                    text = ((TimerPresenter) presenter).strings.common().formatSeconds(seconds);
                } else {
                    text = null;
                }
                ((TimerPresenter) presenter).send(TimerEvent.UPDATE_TIME, text);
                break;
            }
            default: {
                String duration;
                String unit;
                if (l != null) {
                    StatefulPresenter statefulPresenter = (TripPresenter) presenter;
                    // Values under a minute are raised to one minute, then whole minutes are
                    // taken: 45000 gives 1 and 150000 gives 2.
                    duration = statefulPresenter.strings.durations().formatMinutes((l < 60000L ? 60000L : l) / 60000L);
                    unit = statefulPresenter.strings.common().minutesUnit();
                } else {
                    unit = null;
                    duration = null;
                }
                TripPresenter tripPresenter = (TripPresenter) presenter;
                TripStatus status = tripPresenter.tripStatus.getValue();
                int index = 0;
                // The ETA goes on the first stop, or on the last stop while the trip is
                // TRANSFERRING.
                boolean notTransferring = status != TripStatus.TRANSFERRING;
                StopsPanel panel = tripPresenter.stopsPanel;
                ArrayList items = panel.items;
                if (ListUtils.isNotEmpty(items)) {
                    int previous = panel.activeIndex;
                    if (!notTransferring) {
                        index = items.size() - 1;
                    }
                    panel.activeIndex = index;
                    // When the active row moves, the old row's ETA is cleared; -1 marks no
                    // previous row. The new row's label is null when both parts are empty.
                    if (previous != index && previous != -1) {
                        ((StopRow) items.get(previous)).setEta(null);
                    }
                    ((StopRow) items.get(panel.activeIndex)).setEta(StringUtils.isEmpty(duration) && StringUtils.isEmpty(unit) ? null : new TwoLineLabel(duration, unit));
                }
                break;
            }
        }
        // pendingAction fires once when the value drops to zero or below. A thrown error is
        // reported so that ticking continues, and the action is cleared either way.
        if (mode != 0 && l != null && l <= 0L) {
            Runnable runnable = pendingAction;
            if (runnable != null) {
                try {
                    runnable.run();
                } catch (Throwable th) {
                    log.report(th);
                }
                pendingAction = null;
            }
        }
        int currentMode = mode;
        // Only ordinals 1 and 2 reschedule; ordinal 0 returns after a single render.
        if (currentMode != 0 && l != null) {
            int ordinal = EnumOrdinals.ordinal(currentMode);
            long delay;
            // wait until the next whole second of the displayed value
            if (ordinal != 1) {
                if (ordinal != 2) {
                    return;
                }
                // When counting up, l = 2300 is 300 past the second, so the next tick is 700 ms
                // away, at 3000.
                delay = l % SECOND;
                if (delay > 0L) {
                    delay = SECOND - delay;
                }
                // scheduled stops a second post while one is pending; setTargetTime resets it when
                // it removes the callback.
                if (scheduled) {
                    return;
                }
            } else {
                // When counting down, l = 2300 waits 300 ms to reach 2000; a negative remainder is
                // shifted up, so -700 also waits 300.
                delay = l % SECOND;
                if (delay < 0L) {
                    delay += SECOND;
                }
                if (scheduled) {
                    return;
                }
            }
            handler.postDelayed(tickTask, delay);
            scheduled = true;
        }
    }

}

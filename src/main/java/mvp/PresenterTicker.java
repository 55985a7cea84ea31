package mvp;

import app.timer.ElapsedTicker;

import threading.MainHandler;

/** Ticks a presenter's time: kind 0 a TimerPresenter, any other kind a TripPresenter. */
public class PresenterTicker extends ElapsedTicker {
    public final int kind;
    public final Presenter presenter;

    public PresenterTicker(MainHandler handler, Presenter presenter, int kind) {
        super(handler);
        this.presenter = presenter;
        this.kind = kind;
    }
}

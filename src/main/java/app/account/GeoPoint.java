package app.account;

import accountui.CodeEvent;

import codes.CodeResult;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.SerialDisposable;

import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;

/**
 * Presenter of the code screen. A generated code is shown with the copy action until it expires
 * (lifetimeMillis after it is shown, timed on scheduler); then the action switches to
 * regenerating it. CodeGenerationHandler feeds it; ResultMapper kind 20 reads result.
 */
public class GeoPoint {
    public final BiConsumer<CodeEvent, Object> view;
    public final long lifetimeMillis;
    public final Scheduler scheduler;
    public final SerialDisposable expiry = new SerialDisposable();

    public String code;
    public String token;
    public CodeResult result;
    public boolean regenerating;

    public GeoPoint(BiConsumer<CodeEvent, Object> view, long lifetimeMillis, Scheduler scheduler) {
        this.view = view;
        this.lifetimeMillis = lifetimeMillis;
        this.scheduler = scheduler;
    }

    public void send(CodeEvent event, Object value) {
        view.accept(event, value);
    }

    public void scheduleExpiry() {
        expiry.set(Single.timer(lifetimeMillis, TimeUnit.MILLISECONDS, scheduler).subscribe(new CodeGenerationHandler(this, 2)));
    }

    /** Shows the current code again. */
    public void update() {
        send(CodeEvent.SET_CODE, code);
    }
}

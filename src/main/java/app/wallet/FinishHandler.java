package app.wallet;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/** Acknowledges the messages of the first batch its channel sends. */
public final class FinishHandler {
    public final MessageChannel messages;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public FinishHandler(MessageChannel messages) {
        this.messages = messages;
    }
}

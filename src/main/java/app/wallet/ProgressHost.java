package app.wallet;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import ui.ProgressState;

/**
 * Shows progress: progress gives each state emitted, progressDisposable is the pending progress
 * work, and lastShownAt the time progress was last shown (0 for none).
 */
public class ProgressHost {
    public final BehaviorSubject<ProgressState> progress = BehaviorSubject.create();
    public Disposable progressDisposable;
    public long lastShownAt;

    public void emit(ProgressState state) {
        progress.onNext(state);
    }
}

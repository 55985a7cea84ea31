/*
 * Implements an RxJava action whose id picks what runs on the ProgressHost. Id 0 clears
 * progressDisposable and emits a ProgressState of type SHOW_PROGRESS with false. Any other id
 * resets lastShownAt to zero.
 */
package app.wallet;

import io.reactivex.rxjava3.functions.Action;

import ui.ProgressState;
import ui.ProgressType;

public final class ProgressAction implements Action {
    public final int id;
    public final ProgressHost host;

    public ProgressAction(ProgressHost progressHost, int i) {
        this.id = i;
        this.host = progressHost;
    }

    @Override
    public final void run() {
        ProgressHost progressHost = this.host;
        switch (this.id) {
            case 0:
                progressHost.progressDisposable = null;
                progressHost.emit(new ProgressState(ProgressType.SHOW_PROGRESS, false));
                return;
            default:
                progressHost.lastShownAt = 0L;
                return;
        }
    }
}

/*
 * A Single that, on each subscribe, wraps its source in RxJava's SingleDoFinally with the action
 * and subscribes the observer to it.
 */
package rx;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;

/** The source's outcome, with the action run once after success, error or disposal. */
public final class SingleFinally extends Single {
    public final SingleSource source;
    public final Action action;

    public SingleFinally(SingleSource source, Action action) {
        this.source = source;
        this.action = action;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        // A new wrapper is made per subscriber, so the action runs once for each subscription
        // rather than once overall.
        new SingleDoFinally<>(source, action).subscribe(observer);
    }
}

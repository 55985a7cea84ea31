package search;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * What a failed lookup gives instead of its result. Kind 4 (driver search): the empty result, or
 * nothing when the search was stopped. Kind 5 (region info): the empty info, whatever the status.
 */
public final class FallbackFunction implements Function {
    public final int kind;
    public final regions.RegionTask task;
    public final Object reason;

    public FallbackFunction(int kind, regions.RegionTask task, Object reason) {
        this.kind = kind;
        this.task = task;
        this.reason = reason;
    }

    @Override
    public Object apply(Object fallback) {
        switch (kind) {
            case 4:
                return reason == drivers.DriverSearch.STOP_SIGNAL ? Observable.empty() : Observable.just(fallback);
            default:
                return Observable.just(fallback);
        }
    }
}

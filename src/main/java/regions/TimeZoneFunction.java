package regions;

import app.tuples.Pair;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.TimeZone;

/** Kind 0: a (zone id, raw offset) pair as the time zone it names. */
public final class TimeZoneFunction implements Function {
    public final TimeZoneResolver resolver;
    public final int kind;

    public TimeZoneFunction(TimeZoneResolver resolver, int kind) {
        this.resolver = resolver;
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        Pair zone = (Pair) o;
        return Observable.just(TimeZone.getTimeZone((String) zone.first));
    }
}

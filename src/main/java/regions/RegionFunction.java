package regions;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/** Kind 0: emits the region info it is given (the loader's fallback, no info). */
public final class RegionFunction implements Function {
    public final RegionInfoLoader loader;
    public final int kind;

    public RegionFunction(RegionInfoLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        return Observable.just(o);
    }
}

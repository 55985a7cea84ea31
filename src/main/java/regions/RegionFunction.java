package regions;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/** Kind 0: keeps the region info on the loader and emits it. */
public final class RegionFunction implements Function {
    public final RegionInfoLoader loader;
    public final int kind;

    public RegionFunction(RegionInfoLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        loader.info = (Optional) o;
        return Observable.just(o);
    }
}

package interactors;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.Collection;

/**
 * Kind 0 maps the cached users to the first one, the user whose become-driver info the about
 * screen shows; no cached user gives nothing.
 */
public final class UserMapper implements Function {
    public final di.ServiceLocator locator;
    public final int kind;

    public UserMapper(di.ServiceLocator locator, int kind) {
        this.locator = locator;
        this.kind = kind;
    }

    @Override
    public Object apply(Object users) {
        Collection<?> all = (Collection<?>) users;
        return all.isEmpty() ? Observable.empty() : Observable.just(all.iterator().next());
    }
}

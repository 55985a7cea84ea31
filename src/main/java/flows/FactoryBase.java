package flows;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.function.Supplier;

/**
 * Opens the screens a supplier builds through the app's navigator. The handler maps the shown
 * screen to the signal that it is done; the result is read from the screen afterwards.
 */
public abstract class FactoryBase extends core.BaseFactory {
    public final core.Environment environment;
    public final nav.Navigator navigator;
    public final Opener router = new Opener(this);
    public final Opener launcher = router;
    public final Opener fetcher = router;

    public FactoryBase(core.Environment environment, ui.Context context, nav.Navigator navigator) {
        super(context);
        this.environment = environment;
        this.navigator = navigator;
    }

    public nav.Screen show(Object from, Supplier supplier) {
        nav.Screen screen = (nav.Screen) supplier.get();
        navigator.show(from, screen);
        return screen;
    }

    /** Completes when the opened screen is done. */
    public Completable open(Object from, Supplier supplier, Function handler) {
        return Completable.defer(() -> Completable.wrap((CompletableSource) handler.apply(show(from, supplier))));
    }

    public Completable run(Object from, Supplier supplier, Function handler) {
        return open(from, supplier, handler);
    }

    public Completable load(Object from, Supplier supplier, Function handler) {
        return open(from, supplier, handler);
    }
}

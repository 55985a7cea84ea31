/*
 * Shows a factory-built screen and emits that screen once the handler's completion signal for it
 * completes; launch and fetch are aliases of openForResult.
 */
package flows;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

import java.util.function.Supplier;

/** Opens a screen for its result: the Maybe gives the screen once the handler's signal completes. */
public final class Opener {
    public final FactoryBase factory;

    public Opener(FactoryBase factory) {
        this.factory = factory;
    }

    public Maybe openForResult(Object from, Supplier supplier, Function handler) {
        // Deferring builds and shows the screen anew at each subscription, not when the Maybe is
        // made.
        return Maybe.defer(() -> {
            nav.Screen screen = factory.show(from, supplier);
            // If the handler's signal errors, the Maybe errors without emitting the screen.
            return Completable.wrap((CompletableSource) handler.apply(screen)).andThen(Maybe.just(screen));
        });
    }

    public Maybe launch(Object from, Supplier supplier, Function handler) {
        return openForResult(from, supplier, handler);
    }

    public Maybe fetch(Object from, Supplier supplier, Function handler) {
        return openForResult(from, supplier, handler);
    }
}

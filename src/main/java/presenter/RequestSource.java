package presenter;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

/** Runs a repository's requests. */
public final class RequestSource {
    /**
     * Applies call to owner when subscribed; a failure, of the call or of the request it makes, is
     * handed to onError, whose Maybe takes the request's place.
     */
    public Maybe request(Object owner, Function call, Function onError) {
        return Maybe.defer(() -> (MaybeSource) call.apply(owner)).onErrorResumeNext(onError);
    }
}

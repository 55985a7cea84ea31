package presenter;

import io.reactivex.rxjava3.core.Maybe;

/** Where the launch data comes from; its requests run through source. */
public abstract class LaunchRepository {
    public final RequestSource source = new RequestSource();

    /** The launch data, or empty when there is none. */
    public abstract Maybe load();
}

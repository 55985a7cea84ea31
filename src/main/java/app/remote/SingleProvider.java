package app.remote;

import app.requests.RemoteRequest;

import io.reactivex.rxjava3.core.Single;

/**
 * Loads a RemoteRequest as a Single, which emits one value or an error.
 */
public interface SingleProvider {
    Single load(RemoteRequest request);
}

package repository;

import java.util.concurrent.Callable;

import flow.TopUpRequest;

/** Sends a request to top up (kind 2); the answer is how many requests wait. */
public final class RequestCall implements Callable {
    public final ApiRepository repository;
    public final TopUpRequest request;
    public final int kind;

    public RequestCall(ApiRepository repository, TopUpRequest request, int kind) {
        this.repository = repository;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return repository.backend.requestTopUp(request);
    }
}

/*
 * An error consumer for ApiRepository calls: the kind given at construction maps to a call name,
 * and the error is logged with that name on the repository's logger.
 */
package repository;

import io.reactivex.rxjava3.functions.Consumer;

/** Logs a failed backend call on the client's logger; kind says which call. */
public final class ErrorHandler implements Consumer {
    public final ApiRepository repository;
    public final int kind;

    public ErrorHandler(ApiRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        String call;
        // Kinds 11 and 12 share one message, and any kind not listed falls to the default.
        switch (kind) {
            case 2:
                call = "save address";
                break;
            case 9:
                call = "request top-up";
                break;
            case 10:
                call = "load top-up";
                break;
            case 11:
            case 12:
                call = "top up wallet";
                break;
            case 13:
                call = "prepare top-up";
                break;
            default:
                // Kind 14.
                call = "load top-up methods";
                break;
        }
        // For example, kind 9 logs "Failed to request top-up" together with the error.
        repository.logger.error("Failed to " + call, (Throwable) obj);
    }
}

package network;

import java.io.IOException;

/** A request that could not reach its server. */
public final class NoInternetConnectionException extends IOException {
    public NoInternetConnectionException(Throwable cause) {
        super(cause);
    }
}

package errors;

import java.io.InterruptedIOException;

/** Tells errors to handle from those of an interrupted (given up) call. */
public final class ErrorChecks {
    private ErrorChecks() {
    }

    public static boolean shouldHandle(Throwable error) {
        return !(error instanceof InterruptedException) && !(error instanceof InterruptedIOException);
    }
}

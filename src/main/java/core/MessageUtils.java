package core;

import java.util.concurrent.CancellationException;

/** Reads how a request message failed from its error. */
public final class MessageUtils {
    private MessageUtils() {
    }

    public static MessageStatus statusOf(Throwable error) {
        if (error instanceof CancellationException || error instanceof InterruptedException) {
            return MessageStatus.MESSAGE_CANCELLED;
        }
        return MessageStatus.MESSAGE_FAILED;
    }

    /** Cancelled requests are expected and not worth an error. */
    public static boolean isIgnorable(Throwable error) {
        return statusOf(error) == MessageStatus.MESSAGE_CANCELLED;
    }
}

package core;

import java.util.concurrent.CancellationException;

/** Reads how a request message failed from its error. */
public final class MessageUtils {
    private MessageUtils() {
    }

    public static MessageStatus statusOf(Throwable error) {
        if (error == null) {
            return MessageStatus.MESSAGE_OK;
        }
        if (error instanceof CancellationException || error instanceof InterruptedException) {
            return MessageStatus.MESSAGE_CANCELLED;
        }
        if (error instanceof QueueResetException) {
            return MessageStatus.QUEUE_IS_RESET;
        }
        return MessageStatus.MESSAGE_FAILED;
    }

    /** Cancelled requests and a reset queue are expected and not worth an error. */
    public static boolean isIgnorable(Throwable error) {
        MessageStatus status = statusOf(error);
        return status == MessageStatus.MESSAGE_CANCELLED || status == MessageStatus.QUEUE_IS_RESET;
    }

    /** The failure of the messages still queued when the queue is reset. */
    public static final class QueueResetException extends Exception {
        public QueueResetException() {
            super("Message queue is reset");
        }
    }
}

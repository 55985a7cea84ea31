package app.receivers;

/** A screen that hosts receivers. */
public interface ReceiverHost {
}

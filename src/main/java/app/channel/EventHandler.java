package app.channel;

/** Handles the events of a receiver's channel. */
public interface EventHandler {
}

package handlers;

/**
 * Something that takes messages through the handlers it registers.
 */
public interface MessageHandler {
}

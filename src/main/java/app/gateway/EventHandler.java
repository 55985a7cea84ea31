package app.gateway;

/** Handles what a payment event carries; gives the handler's result. */
public interface EventHandler {
    Object handle(Object value);
}

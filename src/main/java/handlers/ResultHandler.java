package handlers;

/** Turns the result picked on a screen into the value its opener wants. */
public interface ResultHandler {
    Object handle(Object result);
}

package presenter;

/** Handles a screen's actions; the selection activities hold one or two. */
public class ActionHandler {
}

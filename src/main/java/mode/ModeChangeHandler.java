package mode;

/** Handles a change of mode for target, the screen showing the mode. */
public final class ModeChangeHandler {
    public final Object target;

    public ModeChangeHandler(Object target) {
        this.target = target;
    }
}

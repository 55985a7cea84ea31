package ui;

/** Whether progress of a type is shown. */
public final class ProgressState {
    public final ProgressType type;
    public final boolean visible;

    public ProgressState(ProgressType type, boolean visible) {
        this.type = type;
        this.visible = visible;
    }
}

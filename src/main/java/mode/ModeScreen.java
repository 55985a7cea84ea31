package mode;

/** A screen with a mode toggle. */
public final class ModeScreen {
    public final ModeToggle toggle;

    public ModeScreen(ModeToggle toggle) {
        this.toggle = toggle;
    }
}

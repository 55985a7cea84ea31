package mode;

import android.view.View;

/** The control that shows whether a mode is on, through its view's activated state. */
public final class ModeToggle {
    public final View view;

    public ModeToggle(View view) {
        this.view = view;
    }

    public void setActive(boolean active) {
        view.setActivated(active);
    }
}

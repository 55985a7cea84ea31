package clipboard;

import android.content.ClipboardManager;

/**
 * The app's clipboard, over the system clipboard manager.
 */
public final class Clipboard {
    public final ClipboardManager manager;

    public Clipboard(ClipboardManager manager) {
        this.manager = manager;
    }
}

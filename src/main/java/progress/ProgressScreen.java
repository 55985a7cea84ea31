/*
 * A navigation screen holding the UI context and layout it is built with, both fixed once
 * constructed.
 */
package progress;

/** Shows progress over a layout. */
public class ProgressScreen extends nav.Screen {
    public final ui.Context context;
    public final layout.Layout layout;

    public ProgressScreen(ui.Context context, layout.Layout layout) {
        this.context = context;
        this.layout = layout;
    }
}

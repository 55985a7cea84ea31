package wallet;

/** A map over a layout; result is the point picked, which the handler turns into the opener's value. */
public class MapScreen extends nav.Screen {
    public final ui.Context context;
    public final layout.Layout layout;
    public handlers.ResultHandler handler;
    public Object result;

    public MapScreen(ui.Context context, layout.Layout layout) {
        this.context = context;
        this.layout = layout;
    }
}

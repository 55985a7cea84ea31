package wallet;

/** Items (a list or a choice) to filter by; value is the option picked, null until one is. */
public class FilterScreen extends nav.Screen {
    public final ui.Context context;
    public final Object items;
    public final boolean closeOnPick;
    public Object value;

    public FilterScreen(ui.Context context, Object items, boolean closeOnPick) {
        this.context = context;
        this.items = items;
        this.closeOnPick = closeOnPick;
    }
}

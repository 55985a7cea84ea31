package routes;

/** A list to pick from; result is the item picked, null until one is. */
public class ListScreen extends nav.Screen {
    public final ui.Context context;
    public final java.util.List items;
    public Object result;

    public ListScreen(ui.Context context, java.util.List items) {
        this.context = context;
        this.items = items;
    }
}

package timeline;

/** The timeline of a list of items. */
public class TimelineScreen extends nav.Screen {
    public final ui.Context context;
    public final java.util.List items;

    public TimelineScreen(ui.Context context, java.util.List items) {
        this.context = context;
        this.items = items;
    }
}

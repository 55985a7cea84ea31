package wallet;

/** A summary of a layout showing count entries. */
public class LayoutSummaryScreen extends nav.Screen {
    public final ui.Context context;
    public final layout.Layout layout;
    public final int count;

    public LayoutSummaryScreen(ui.Context context, layout.Layout layout, int count) {
        this.context = context;
        this.layout = layout;
        this.count = count;
    }
}

package wallet;

/** The draft of a trip's stops. It starts expanded; refresh() shows the current expanded state. */
public class DraftScreen extends nav.Screen {
    public final ui.Context context;
    public final sources.StopSource source;
    public boolean expanded = true;
    public boolean shownExpanded = true;

    public DraftScreen(ui.Context context, sources.StopSource source) {
        this.context = context;
        this.source = source;
    }

    public void refresh() {
        shownExpanded = expanded;
    }
}

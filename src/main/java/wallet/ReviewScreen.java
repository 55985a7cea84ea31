package wallet;

/** The review of a trip's stops. */
public class ReviewScreen extends nav.Screen {
    public final ui.Context context;
    public final sources.StopSource source;

    public ReviewScreen(ui.Context context, sources.StopSource source) {
        this.context = context;
        this.source = source;
    }
}

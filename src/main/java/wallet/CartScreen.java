package wallet;

/** The cart of a trip's stops. */
public class CartScreen extends nav.Screen {
    public final ui.Context context;
    public final sources.StopSource source;

    public CartScreen(ui.Context context, sources.StopSource source) {
        this.context = context;
        this.source = source;
    }
}

package wallet;

/** A plain wallet screen. */
public class BasicScreen extends nav.Screen {
    public final ui.Context context;

    public BasicScreen(ui.Context context) {
        this.context = context;
    }
}

package wallet;

/** A page of the wallet; page picks which. */
public class PageScreen extends nav.Screen {
    public final ui.Context context;
    public final int page;

    public PageScreen(ui.Context context, int page) {
        this.context = context;
        this.page = page;
    }
}

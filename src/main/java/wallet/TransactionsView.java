package wallet;

/** The transactions history: of the wallet (page picks the tab) or of a trip's stops. */
public class TransactionsView extends nav.Screen {
    public final ui.Context context;
    public final int page;
    public final sources.StopSource source;

    public TransactionsView(ui.Context context, int page) {
        this.context = context;
        this.page = page;
        this.source = null;
    }

    public TransactionsView(ui.Context context, sources.StopSource source) {
        this.context = context;
        this.page = 0;
        this.source = source;
    }
}

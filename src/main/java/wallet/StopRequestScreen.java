/*
 * Stop request screen opened one of two ways; each constructor sets one target and leaves the
 * other null.
 */
package wallet;

/** Requests a stop: for an account, or for a trip's stops. */
public class StopRequestScreen extends nav.Screen {
    public final ui.Context context;
    public final model.AccountId accountId;
    public final sources.StopSource source;

    /**
     * Account form: source stays null.
     */
    public StopRequestScreen(ui.Context context, model.AccountId accountId) {
        this.context = context;
        this.accountId = accountId;
        this.source = null;
    }

    /**
     * Stops form: accountId stays null.
     */
    public StopRequestScreen(ui.Context context, sources.StopSource source) {
        this.context = context;
        this.accountId = null;
        this.source = source;
    }
}

package stopview;

/** Shows the stop of an account. */
public class StopScreen extends nav.Screen {
    public final ui.Context context;
    public final model.AccountId accountId;

    public StopScreen(ui.Context context, model.AccountId accountId) {
        this.context = context;
        this.accountId = accountId;
    }
}

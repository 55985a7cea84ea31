package wallet;

/** Sets up paying with a method for an account; value is what it was set up with, null until then. */
public class MethodScreen extends nav.Screen {
    public final ui.Context context;
    public final model.AccountId accountId;
    public final app.model.PaymentMethod method;
    public Object value;

    public MethodScreen(ui.Context context, model.AccountId accountId, app.model.PaymentMethod method) {
        this.context = context;
        this.accountId = accountId;
        this.method = method;
    }
}

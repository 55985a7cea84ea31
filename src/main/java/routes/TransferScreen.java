package routes;

/** A transfer from one account to the route's account (null when there is no route). */
public class TransferScreen extends nav.Screen {
    public final ui.Context context;
    public final model.AccountId from;
    public final model.AccountId to;

    public TransferScreen(ui.Context context, model.AccountId from, model.AccountId to) {
        this.context = context;
        this.from = from;
        this.to = to;
    }
}

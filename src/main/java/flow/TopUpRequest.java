package flow;

/** A request to top up a wallet account by an amount. */
public final class TopUpRequest {
    public final model.AccountId account;
    public final double amount;

    public TopUpRequest(model.AccountId account, double amount) {
        this.account = account;
        this.amount = amount;
    }
}

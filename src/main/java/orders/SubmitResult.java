package orders;

import api.Order;

import model.AccountId;

/** The answer to an order submission: whether it went through, the account it gave, and the order sent. */
public final class SubmitResult {
    public final boolean ok;
    public final AccountId accountId;
    public final Order request;

    public SubmitResult(boolean ok, AccountId accountId, Order request) {
        this.ok = ok;
        this.accountId = accountId;
        this.request = request;
    }
}

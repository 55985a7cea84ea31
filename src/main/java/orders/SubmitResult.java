package orders;

import api.Order;

import model.AccountId;

/** The answer to an order submission: whether it went through, the account it gave, and the order sent. */
public final class SubmitResult {
    public boolean ok;
    public AccountId accountId;
    public Order request;
}

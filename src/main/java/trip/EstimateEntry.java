package trip;

import model.AccountId;

/** An estimated price for an account; sourceAccountId is the account the option came with. */
public class EstimateEntry {
    public AccountId accountId;
    public AccountId sourceAccountId;
    public double amount;
}

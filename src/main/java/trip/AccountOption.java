package trip;

import model.AccountId;

/** A price offered for a route point by one payment account. */
public class AccountOption {
    public AccountId accountId;
    public PriceType priceType;
    public double amount;
}

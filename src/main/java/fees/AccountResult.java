package fees;

import model.AccountId;

/** The account a card payment is made from (value), and the CVV encrypted for it (null without a CVV). */
public final class AccountResult extends util.ResultHolder {
    public final String cvv;

    public AccountResult(AccountId accountId, String cvv) {
        this.value = accountId;
        this.cvv = cvv;
    }
}

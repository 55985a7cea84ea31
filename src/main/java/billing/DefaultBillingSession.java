package billing;

import model.AccountId;

/** A billing session paid from one account; finish ends it once the payment completed. */
public final class DefaultBillingSession implements BillingSession {
    public final AccountId accountId;
    public boolean finished;

    public DefaultBillingSession(AccountId accountId) {
        this.accountId = accountId;
    }

    public AccountId accountId() {
        return accountId;
    }

    public void finish() {
        finished = true;
    }
}

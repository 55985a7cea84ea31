package results;

import model.AccountId;

import wrappers.Wrapper;

/** The outcome of a submission: the account id it gave, or the request wrapped for another try. */
public final class Result {
    public final AccountId accountId;
    public final Wrapper request;

    public Result(AccountId accountId, Wrapper request) {
        this.accountId = accountId;
        this.request = request;
    }
}

package app.payment;

import io.reactivex.rxjava3.functions.Function;

import model.AccountId;

/**
 * Kind 0 saves the account's new email and phone once the account it follows was looked up; the
 * looked-up value only lets the save go on.
 */
public final class AccountUpdate implements Function {
    public final AccountRepository repository;
    public final AccountId accountId;
    public final String email;
    public final String phone;
    public final int kind;

    public AccountUpdate(AccountRepository repository, AccountId accountId, String email, String phone, int kind) {
        this.repository = repository;
        this.accountId = accountId;
        this.email = email;
        this.phone = phone;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object lookedUp) {
        return repository.update(accountId, email, phone);
    }
}

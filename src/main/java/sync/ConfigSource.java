package sync;

import app.payment.AccountRepository;

import io.reactivex.rxjava3.core.Maybe;

import model.AccountId;

/** Reads payment accounts from the account repository: empty when it holds none for the id. */
public final class ConfigSource {
    public final AccountRepository repository;

    public ConfigSource(AccountRepository repository) {
        this.repository = repository;
    }

    public Maybe load(AccountId accountId) {
        return Maybe.fromCallable(() -> repository.accounts.get(accountId));
    }
}

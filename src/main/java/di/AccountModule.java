package di;

import accounts.Repository;

import app.payment.AccountRepository;

import sync.ConfigSource;

/** The account screens' parts, over the app graph and the session component. */
public final class AccountModule {
    public final Object appComponent;
    public final Object sessionComponent;
    private final AccountRepository accountRepository = new AccountRepository();

    public AccountModule(Object appComponent, Object sessionComponent) {
        this.appComponent = appComponent;
        this.sessionComponent = sessionComponent;
    }

    public AccountRepository accountRepository() {
        return accountRepository;
    }

    /** Loads the accounts of accountRepository(). */
    public Repository accountLoader() {
        return new Repository(new ConfigSource(accountRepository()));
    }
}

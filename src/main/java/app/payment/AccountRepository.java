package app.payment;

import accountdata.PaymentAccount;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import model.AccountId;

/**
 * The payment accounts' contact details (phone, email) by AccountId, over the repository of
 * their keys.
 */
public class AccountRepository extends app.data.Repository {
    public final Map<AccountId, PaymentAccount> accounts = new ConcurrentHashMap<>();

    /** The accounts are held here, so there is nothing to fetch again. */
    public Completable refresh(List ids) {
        return Completable.complete();
    }

    /** Stores the account's new email and phone and gives the saved account. */
    public Single<PaymentAccount> update(AccountId accountId, String email, String phone) {
        return Single.fromCallable(() -> {
            PaymentAccount account = new PaymentAccount();
            PaymentAccount old = accounts.get(accountId);
            account.key = old != null ? old.key : accountId;
            account.accountId = accountId;
            account.email = email;
            account.phone = phone;
            accounts.put(accountId, account);
            return account;
        });
    }
}

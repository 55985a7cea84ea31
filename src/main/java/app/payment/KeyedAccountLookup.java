/*
 * Maps an account store to the PaymentAccountInfo held for one fixed key, so a single lookup
 * object serves every store value a stream emits.
 */
package app.payment;

import io.reactivex.rxjava3.functions.Function;

import app.records.AccountStore;
import app.model.PaymentAccountInfo;
import model.AccountId;

public final class KeyedAccountLookup implements Function {
    public final AccountId key;

    public KeyedAccountLookup(AccountId accountId) {
        this.key = accountId;
    }

    @Override
    public final java.lang.Object apply(java.lang.Object store) {
        return (PaymentAccountInfo) ((AccountStore) store).accounts.get(this.key);
    }
}

package app.payment;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.jdk8.SingleMapOptional;

import model.AccountId;
import app.data.Repository;
import app.source.AccountApi;

/**
 * Fetches the profile for the AccountId input and keeps one part of it. Mode 0 keeps the location
 * and any other mode keeps the card. An empty Optional from the mapper makes the result complete
 * without a value; the other modes give a Single (the account save flat-maps it), which fails without a card.
 */
public final class AccountLookup implements Function {
    public final Repository source;
    public final int mode;

    public AccountLookup(Repository repo, int mode) {
        this.mode = mode;
        this.source = repo;
    }

    @Override
    public final Object apply(Object o) {
        AccountId accountId = (AccountId) o;
        switch (this.mode) {
            case 0:
                return new SingleMapOptional<>(((AccountApi) this.source.api).fetchProfile(accountId),
                        new ResultMapper(4));
            default:
                return new SingleMapOptional<>(((AccountApi) this.source.api).fetchProfile(accountId),
                    new ResultMapper(3)).toSingle();
        }
    }
}

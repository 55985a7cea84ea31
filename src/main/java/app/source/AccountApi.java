package app.source;

import app.network.RemoteClient;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import model.AccountId;

/** Reads payment accounts from the payment gateway. */
public class AccountApi {
    public final RemoteClient remote;

    public AccountApi(RemoteClient remote) {
        this.remote = remote;
    }

    /** The account's ProfileDetails; fails for an unknown account. */
    public Single fetchProfile(AccountId id) {
        return remote.connection.submit(id);
    }

    /** The accounts' encryption keys, in the ids' order (null for an account without one). */
    public Single fetchKeys(List ids) {
        return remote.connection.submit(ids);
    }
}

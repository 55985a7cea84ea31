package app.model;

import model.AccountId;

/** Rewrites an account at the payment gateway: a new encrypted secret and, as JSON, its details. */
public class UpdateRequest {
    public final AccountId account;
    public String encryptedSecret;
    public String details;

    public UpdateRequest(AccountId account) {
        this.account = account;
    }
}

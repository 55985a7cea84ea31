package app.model;

import model.AccountId;

/** Asks the payment gateway to delete an account. */
public class AccountRequest {
    public AccountId account;
}

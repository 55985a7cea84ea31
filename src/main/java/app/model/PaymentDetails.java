package app.model;

import model.AccountId;

/** The accounts a payment is made from and for. */
public class PaymentDetails {
    public AccountId accountId;
    public AccountId pickupId;
}

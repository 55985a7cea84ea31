package app.model;

import model.AccountId;

/** A payment sent to the payment gateway: who pays, from which account, the fee and, as JSON, details. */
public class PaymentSubmit {
    public final AccountId payer;
    public final AccountId account;
    public final String fee;
    public String details;

    public PaymentSubmit(AccountId payer, AccountId account, String fee) {
        this.payer = payer;
        this.account = account;
        this.fee = fee;
    }
}

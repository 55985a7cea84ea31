package orders;

import model.AccountId;

/** A saved payment: the account it was sent from and the card it used. */
public class PaymentResult {
    public AccountId sender;
    public AccountId receiver;
    public Object card;
}

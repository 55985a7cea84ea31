package app.model;

/** What the payment gateway keeps for one account: the key its fields are encrypted with. */
public class PaymentAccountInfo {
    public String encryptionKey;
}

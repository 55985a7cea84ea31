package paymentmessages;

/**
 * Account details sent with an update request, each field encrypted with the account's key.
 */
public final class MtnDetails {
    public String phoneNumber;
    public String documentType;
    public String email;
    public String holderName;
}

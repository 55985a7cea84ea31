package paymentmessages;

/**
 * Pix account details sent with an update request, each field encrypted with the account's key.
 */
public final class PixDetails {
    public String pixKey;
    public String document;
}

package cards;

/** A payment card of the wallet: its id, whether it is still pending or verified, and the saved card behind it. */
public class PaymentOption {
    public final String id;
    public final boolean pending;
    public Card card;
    public boolean verified;

    public PaymentOption(String id, boolean pending) {
        this.id = id;
        this.pending = pending;
    }

    public String id() {
        return id;
    }

    public boolean isPending() {
        return pending;
    }

    public boolean isVerified() {
        return verified;
    }
}

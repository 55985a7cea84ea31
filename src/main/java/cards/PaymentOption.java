package cards;

/** A payment card of the wallet: its id, and whether it is still pending. */
public class PaymentOption {
    public final String id;
    public final boolean pending;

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
}

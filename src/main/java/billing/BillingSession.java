package billing;

/** A payment in progress with the billing gateway. */
public interface BillingSession {
}

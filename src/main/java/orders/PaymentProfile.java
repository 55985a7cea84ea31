package orders;

/** The payer's profile a saved card is kept under. */
public class PaymentProfile {
}

package values;

/**
 * Two values read by position: a card expiry (month, year), a payer and a recipient, an account with its
 * documents, a zone with its plans.
 */
public final class ExpiryDate extends common.ValuePair {
    public ExpiryDate(Object first, Object second) {
        super(first, second);
    }
}

package values;

/**
 * Two values read by position: a card expiry (month, year), a payer and a recipient, an account with its
 * documents, a zone with its plans.
 */
public final class ExpiryDate {
    public final Object first;
    public final Object second;

    public ExpiryDate(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

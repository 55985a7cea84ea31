package app.source;

/** The current checkout (a CheckoutResult). */
public class CheckoutSource {
    public final Object checkout;

    public CheckoutSource(Object checkout) {
        this.checkout = checkout;
    }
}

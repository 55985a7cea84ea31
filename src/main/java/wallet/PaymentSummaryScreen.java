/*
 * Screen summarizing one payment; the context and the payment state are fixed at construction.
 */
package wallet;

/** The summary of one payment. */
public class PaymentSummaryScreen extends nav.Screen {
    public final ui.Context context;
    public final app.checkout.PaymentState state;

    public PaymentSummaryScreen(ui.Context context, app.checkout.PaymentState state) {
        this.context = context;
        this.state = state;
    }
}

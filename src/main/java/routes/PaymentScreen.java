package routes;

/** The screen of one payment being made. */
public class PaymentScreen extends nav.Screen {
    public final ui.Context context;
    public final app.checkout.PaymentState state;

    public PaymentScreen(ui.Context context, app.checkout.PaymentState state) {
        this.context = context;
        this.state = state;
    }
}

package routes;

/** The screen of one payment being made. */
public class PaymentScreen extends nav.Screen {
    public final ui.Context context;
    public final app.checkout.PaymentState state;

    public PaymentScreen(ui.Context context, app.checkout.PaymentState state) {
        this.context = context;
        this.state = state;
    }

    /**
     * Pays the order through the service by its method from its account, as its request offers on its
     * channel, and keeps the payment gateway's payment id; a refused payment leaves the id empty.
     */
    public void pay(app.payment.PaymentMethodService service) {
        // The order carries no amount, so its fee only names the order's channel.
        app.domain.FeeItem fee = new app.domain.FeeItem(0, null);
        fee.channelCode = state.channel.code;
        io.reactivex.rxjava3.core.Single.defer(() -> service.payWithMethod(app.model.PaymentMethod.valueOf(state.method.name()), state.account, state.request, fee))
                .onErrorComplete().subscribe(id -> state.id = (String) id);
    }
}

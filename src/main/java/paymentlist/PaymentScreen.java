package paymentlist;

import screen.Screen;

/** The payment selection screen; PassengerSelectPaymentActivity is it. */
public interface PaymentScreen extends Screen {
}

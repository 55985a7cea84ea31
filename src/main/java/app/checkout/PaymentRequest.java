package app.checkout;

import java.util.Map;

/** A checkout's payment request: its info and the payment methods it offers, by method. */
public class PaymentRequest {
    public Object info;
    public Map methods;
}

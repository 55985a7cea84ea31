package app.checkout;

import app.model.PaymentDetails;

/** A payment being put together step by step: its request, the request's info and its details. */
public class PaymentState {
    public PaymentRequest request;
    public Object info;
    public PaymentDetails details;
}

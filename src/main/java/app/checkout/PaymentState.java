package app.checkout;

import app.model.PaymentDetails;

/** A payment being put together step by step: its request, the request's info and its details. */
public class PaymentState {
    public String id;
    public PaymentRequest request;
    public Object info;
    public PaymentDetails details;
    public model.AccountId account;
    public app.methods.ChannelInfo channel;
    public model.AccountId targetAccount;
    public model.PaymentOption method;
}

package app.gateway;

import app.network.RemoteClient;

/** Sends payments to the payment gateway through its client. */
public class PaymentService {
    public final Object remote;

    public PaymentService(RemoteClient remote) {
        this.remote = remote;
    }
}

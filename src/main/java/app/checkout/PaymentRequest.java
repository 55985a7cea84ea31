package app.checkout;

import io.reactivex.rxjava3.core.Single;

import java.util.Map;

/** A checkout's payment request: its info and the payment methods it offers, by method. */
public class PaymentRequest {
    public Object info;
    public Map methods;

    /**
     * The payer's account offered for the method on the channel (methods holds, by method, the
     * offered accounts by channel); fails when the method or channel is not offered.
     */
    public Single prepare(Object method, String channel) {
        return Single.fromCallable(() -> {
            Map channels = methods == null ? null : (Map) methods.get(method);
            Object account = channels == null ? null : channels.get(channel);
            if (account == null) {
                throw new IllegalStateException(method + " is not offered on channel " + channel);
            }
            return account;
        });
    }
}

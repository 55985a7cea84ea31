package app.domain;

import java.io.Serializable;

/** A fee: its amount in its currency, and the payment channel code it is paid through. */
public class FeeItem implements Serializable {
    public final double amount;
    public final Object currency;
    public String channelCode;

    public FeeItem(double amount, Object currency) {
        this.amount = amount;
        this.currency = currency;
    }
}

package ordering;

import orders.OrderPayload;

/** Sends orders; payload is the one being prepared. */
public final class OrderSubmitter {
    public OrderPayload payload;
}

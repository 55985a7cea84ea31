package orders;

import java.util.List;

/** An order being put together: its cost and the payment methods (regions.PaymentMethod) chosen for it. */
public class OrderDraft {
    public double cost;
    public List paymentMethods;
}

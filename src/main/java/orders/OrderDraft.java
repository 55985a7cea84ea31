package orders;

import domain.PaymentType;

import java.util.List;

import model.RoutePlan;
import model.StopAddress;

/**
 * An order being put together: its cost and the payment methods (regions.PaymentMethod) chosen for it,
 * its stops (StopAddress) and the choices the request is made from. It is the route planned for the trip.
 */
public class OrderDraft extends RoutePlan {
    public double cost;
    public List paymentMethods;
    public String id;
    public List lines;
    public double total;
    public List stops;
    public String tariff;
    public List options;
    public String comment;
    public PaymentType paymentType;
    public long scheduledTime;
    public int passengerCount;
    public int childSeats;
    public String promoCode;

    public int stopCount() {
        return stops == null ? 0 : stops.size();
    }

    public StopAddress stopAt(int index) {
        return (StopAddress) stops.get(index);
    }
}

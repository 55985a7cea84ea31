package booking;

/** Chooses the fare plan of the order being booked. */
public class FarePresenter {
    public api.Order order;

    public api.Order order() {
        return order;
    }
}

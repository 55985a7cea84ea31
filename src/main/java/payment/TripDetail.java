package payment;

/** Details of a trip: its SOS code, or null. */
public class TripDetail {
    public String sosCode;
}

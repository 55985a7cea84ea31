package tripmodel;

/** The SOS code the trip view shows. */
public class TripSosInfo extends payment.SosInfo {
}

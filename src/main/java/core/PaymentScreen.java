package core;

/** A screen a trip payment request is submitted from; gives what the submission results in. */
public interface PaymentScreen {
    Object submit(trip.PaymentRequest request);
}

package orders;

import domain.PaymentType;

import java.util.List;

import regions.PaymentMethod;

/** The order request made from a draft. scheduledTime 0 means as soon as possible. */
public class OrderRequest {
    public String tariff;
    public List options;
    public String comment;
    public String entrance;
    public PaymentType paymentType;
    public long scheduledTime;
    public int passengerCount;
    public int childSeats;
    public String promoCode;
    public PaymentMethod paymentMethod;
}

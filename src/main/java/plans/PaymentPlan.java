package plans;

import model.FareEntry;

/** A fare plan of a zone; EMPTY when none was chosen. */
public class PaymentPlan {
    public static final PaymentPlan EMPTY = new PaymentPlan();

    public String title;
    public String code;
    public double amount;
    public String extra;

    public PaymentPlan() {
    }

    public PaymentPlan(FareEntry fare) {
        this.title = fare.title;
        this.code = fare.code;
        this.amount = fare.amount;
        this.extra = fare.extra;
    }
}

package promo;

/** A promo code. */
public class Coupon {
    public final String code;

    public Coupon(String code) {
        this.code = code;
    }
}

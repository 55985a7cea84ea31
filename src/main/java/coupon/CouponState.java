package coupon;

/** The coupon a coupon screen holds. */
public class CouponState {
    public String coupon;
}

package coupon;

/** The coupon selection screen; PassengerSelectCouponActivity is it. */
public interface CouponScreen {
}

package viewstate;

/** What the coupon screen shows: whether a coupon is being added, and the coupons. */
public enum CouponCommand {
    SHOW_COUPON_ADDING,
    SHOW_COUPONS
}

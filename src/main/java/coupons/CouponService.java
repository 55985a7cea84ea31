package coupons;

import io.reactivex.rxjava3.core.Completable;

/** Applies coupons to trips on the backend. */
public interface CouponService {
    Completable apply(Object trip, promo.Coupon coupon);
}

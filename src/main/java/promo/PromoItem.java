package promo;

/** The entries of the promo menu. */
public enum PromoItem {
    COUPON,
    REFERRAL
}

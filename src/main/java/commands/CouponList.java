package commands;

import java.util.Collection;

import model.AccountId;

/** The coupons shown, with the wallet balance (null when there is none) and the paying account. */
public final class CouponList {
    public final Collection coupons;
    public final Double balance;
    public final AccountId accountId;

    public CouponList(Collection coupons, Double balance, AccountId accountId) {
        this.coupons = coupons;
        this.balance = balance;
        this.accountId = accountId;
    }
}

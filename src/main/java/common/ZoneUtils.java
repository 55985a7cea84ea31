package common;

import app.domain.FeeItem;

/** Prices of a zone's trips. */
public final class ZoneUtils {
    private ZoneUtils() {
    }

    public static FeeItem toFee(double price, Object currency) {
        return new FeeItem(price, currency);
    }
}

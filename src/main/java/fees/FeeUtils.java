package fees;

import app.domain.FeeItem;

import java.util.Objects;

/** Arithmetic on fees. */
public final class FeeUtils {
    /** The two fees added up, in the first fee's currency; a null second fee adds nothing. */
    public static FeeItem combine(FeeItem fee, FeeItem other) {
        if (other == null) {
            return fee;
        }
        return new FeeItem(fee.amount + other.amount, fee.currency);
    }

    /** Same amount in the same currency; two nulls are the same fee. */
    public static boolean sameFee(FeeItem a, FeeItem b) {
        if (a == null || b == null) {
            return a == b;
        }
        return a.amount == b.amount && Objects.equals(a.currency, b.currency);
    }
}

package functions;

import app.domain.FeeItem;

import fares.FareOption;

import java.util.function.Function;

/** Kind 11: a fare option with its factor applied to the fee. */
public final class FunctionSet implements Function {
    public final int kind;

    public FunctionSet(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        FareOption option = (FareOption) o;
        FeeItem fee = new FeeItem(option.fee.amount * option.factor, option.fee.currency);
        return new FareOption(fee, option.plan, option.preferred, option.skipReasons, 1.);
    }
}

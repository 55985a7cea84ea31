package payment;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * Kind 7: a region state to whether its region takes the app's own payments (known, not served by
 * a third party). Kind 14: any pricing event to a Signal. Kind 28: the payment repository's value
 * to whether it holds the passenger's accounts.
 */
public final class PaymentMappers implements Function {
    public final int kind;

    public PaymentMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 7:
                regions.RegionInfoResponse region = ((state.RegionState) value).regionInfo;
                return region != null && !region.thirdParty;
            case 14:
                return common.Signal.INSTANCE;
            default:
                return ((Optional) value).isPresent();
        }
    }
}

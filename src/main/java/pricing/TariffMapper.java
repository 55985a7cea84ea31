package pricing;

import fares.FareOption;

import holders.Holder;

import model.FareEntry;

import java.util.List;
import java.util.function.Function;

import regions.RouteItem;

/**
 * Kind 5: the fare entry charged for a fare option: its plan at the option's fee, or without a plan
 * the zone's tariff for the route (by code) at that fee; a holder of null when there is neither.
 */
public final class TariffMapper implements Function {
    public final int kind;
    public final RouteItem route;
    public final List tariffs;

    public TariffMapper(int kind, RouteItem route, List tariffs) {
        this.kind = kind;
        this.route = route;
        this.tariffs = tariffs;
    }

    @Override
    public Object apply(Object o) {
        FareOption option = (FareOption) o;
        FareEntry base = option.plan;
        if (base == null && tariffs != null) {
            for (Object tariff : tariffs) {
                if (route.code != null && route.code.equals(((FareEntry) tariff).code)) {
                    base = (FareEntry) tariff;
                    break;
                }
            }
        }
        Holder holder = new Holder();
        if (base != null) {
            FareEntry charged = new FareEntry();
            charged.title = base.title;
            charged.code = base.code;
            charged.amount = option.fee.amount;
            charged.extra = base.extra;
            holder.value = charged;
        }
        return holder;
    }
}

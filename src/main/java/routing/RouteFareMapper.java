/*
 * Turns each FareEntry into a FareOption priced in USD, along with its skip reasons and the
 * route's surge factor; the same reasons list goes to PaymentMethodUtils.isPreferred and into the
 * option.
 */
package routing;

import app.domain.FeeItem;
import app.wallet.PaymentMethodUtils;

import fares.FareOption;

import model.CurrencyCode;
import model.FareEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import regions.RouteItem;

/** A fare plan as an option on the route: below the route's minimum price it is skipped. */
public final class RouteFareMapper implements Function {
    public final RouteItem route;

    public RouteFareMapper(RouteItem route) {
        this.route = route;
    }

    @Override
    public Object apply(Object o) {
        FareEntry fare = (FareEntry) o;
        List skipReasons = new ArrayList();
        // The test is strictly less-than: a fare of 10 with minPrice 10 passes, while 9.99 is
        // flagged.
        if (fare.amount < route.minPrice) {
            skipReasons.add("BELOW_MIN_PRICE");
        }
        // A surge factor that is unset or not positive becomes 1, so 0 yields 1.
        double factor = route.surgeFactor > 0 ? route.surgeFactor : 1.;
        return new FareOption(new FeeItem(fare.amount, CurrencyCode.USD), fare,
                PaymentMethodUtils.isPreferred(route, skipReasons), skipReasons, factor);
    }
}

package app.wallet;

import app.domain.FeeItem;

import domain.PaymentType;

import fares.FareOption;

import model.CurrencyCode;
import model.FareEntry;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import regions.RouteItem;

/** How a route is paid and priced. */
public final class PaymentMethodUtils {
    private PaymentMethodUtils() {
    }

    /** The lists the trip's card list shows: the accounts that may pay, and the route's payment types. */
    public static pairs.ListPair listsFor(trip.Trip trip) {
        RouteItem route = trip.order().route;
        return new pairs.ListPair(trip.accountIds(), route == null ? null : route.paymentTypes);
    }

    /** Card is the preferred way to pay a route that takes cards, unless the option is skipped. */
    public static boolean isPreferred(RouteItem route, List skipReasons) {
        return skipReasons.isEmpty() && route.paymentTypes != null
                && route.paymentTypes.contains(PaymentType.CREDIT_CARD);
    }

    /** The route's own price as an option, when it has one. */
    public static Optional findOption(double factor, CurrencyCode currency, FareEntry plan, RouteItem route,
                                      List skipReasons) {
        if (route.basePrice <= 0) {
            return Optional.empty();
        }
        List reasons = skipReasons == null ? Collections.emptyList() : skipReasons;
        return Optional.of(new FareOption(new FeeItem(route.basePrice, currency), plan,
                isPreferred(route, reasons), reasons, factor));
    }
}

/*
 * A route's data as plain public mutable fields with no checks or behavior; TripItem extends it
 * with the fields of the zone the route matched in, and RouteFareMapper reads its prices.
 */
package regions;

import domain.PaymentType;

import java.util.List;
import java.util.Map;

/** A route (service type) offered in a zone, with its prices and options. */
public class RouteItem {
    /**
     * This is the value Zone.markedIds lists when the route is marked in a zone.
     */
    public String id;
    public String code;
    public String name;
    public String shortName;
    public String description;
    public String details;
    public String iconUrl;
    public String imageUrl;
    public String color;
    public String currency;
    public int sortOrder;
    public int priority;
    public int seats;
    /**
     * RouteFareMapper flags a fare below this as BELOW_MIN_PRICE, so with the default 0 no
     * non-negative fare is flagged.
     */
    public double minPrice;
    public double basePrice;
    public double pricePerKm;
    public double pricePerMinute;
    public double waitingPrice;
    public double cancellationFee;
    public int freeWaitingMinutes;
    public double maxDistance;
    public double nightRate;
    /**
     * Zero or less counts as no surge, because RouteFareMapper uses a factor of 1 then.
     */
    public double surgeFactor;
    public double commission;
    public double taxRate;
    public double roundingStep;
    public double discount;
    public FixedPrice fixedPrice;
    public List<PaymentType> paymentTypes;
    public boolean pickupAllowed;
    public boolean preferredPickupAllowed;
    public boolean luggage;
    public boolean childSeat;
    public boolean petsAllowed;
    public boolean airConditioning;
    public boolean wheelchair;
    public boolean smoking;
    public boolean estimateEnabled;
    public boolean promoAllowed;
    public boolean tipsAllowed;
    public boolean preorderAllowed;
    public int preorderMinutes;
    public int maxStops;
    public boolean enabled;
    public boolean autoAssign;
    public boolean visible;
    public Map<String, String> extras;
}

/*
 * Static queries that match a pickup location against the zones of a region-info response. Every
 * query starts from getZones, which logs an error and returns null for a null response, and
 * iterates through orEmpty so that a null list counts as empty. findZones returns the union of
 * matched zone IDs. containsZone and hasZoneFlag test each zone's routes with ZoneMatcher against
 * the zone's area. buildRegionZones turns each matching route into a TripItem that merges route
 * and zone data and expands the corporate payment type.
 */
package zones;

import collections.CollectionUtils;

import util.ListUtils;

import regions.PaymentMethod;
import regions.RegionInfoResponse;
import regions.RouteItem;
import regions.TripItem;
import regions.Zone;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import logging.Logger;

import predicates.PickupPredicate;

import model.AccountId;
import domain.PaymentType;
import model.PickupInfo;
import domain.ZoneCategory;

import functional.FilterPredicate;

import matching.ZoneMatcher;

public abstract class ZoneFinder {
    /**
     * Shared logger for the null-input errors reported by getZones.
     */
    public static final Logger log = Logger.forClass(ZoneFinder.class);

    /**
     * Returns the response's own list, not a copy, so a caller that mutates it changes the
     * response.
     */
    public static ArrayList<Zone> getZones(RegionInfoResponse regionInfo) {
        if (regionInfo != null) {
            return regionInfo.zones;
        }
        log.error(new IllegalArgumentException("Incorrect input parameter for getZones: regionInfoResponse = null."));
        return null;
    }

    /**
     * Returns null both for a null response and when nothing matches; MappingFunction turns that
     * into an empty list.
     */
    public static ArrayList findZones(PickupInfo pickupInfo, RegionInfoResponse regionInfo) {
        ArrayList zones = getZones(regionInfo);
        // The set merges IDs shared by several matched zones, so the order of the returned list is
        // unspecified.
        HashSet matchedIds = new HashSet();
        for (Zone zone : (List<Zone>) ListUtils.orEmpty(zones)) {
            // A zone matches when any element of its area passes a PickupPredicate built from the
            // pickup info.
            if (CollectionUtils.any(zone.area, new PickupPredicate(pickupInfo, 0))) {
                ArrayList zoneIds = zone.zoneIds;
                // A matched zone without IDs adds nothing and is not treated as an error.
                if (zoneIds != null) {
                    matchedIds.addAll(zoneIds);
                }
            }
        }
        if (!matchedIds.isEmpty()) {
            return new ArrayList(matchedIds);
        }
        return null;
    }

    public static boolean containsZone(PickupInfo pickupInfo, RegionInfoResponse regionInfo) {
        // Returns at the first route, in any zone, that ZoneMatcher accepts for that zone's area.
        for (Zone zone : (List<Zone>) ListUtils.orEmpty(getZones(regionInfo))) {
            for (RouteItem routeItem : (List<RouteItem>) ListUtils.orEmpty(zone.routes)) {
                if (ZoneMatcher.matches(pickupInfo, zone.area, routeItem)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * isPreferredPickup chooses which route flag counts: preferredPickupAllowed when true,
     * pickupAllowed otherwise.
     */
    public static boolean hasZoneFlag(PickupInfo pickupInfo, RegionInfoResponse regionInfo, final boolean isPreferredPickup) {
        for (Zone zone : (List<Zone>) ListUtils.orEmpty(getZones(regionInfo))) {
            for (RouteItem routeItem : (List<RouteItem>) ListUtils.orEmpty(zone.routes)) {
                if (ZoneMatcher.matches(pickupInfo, zone.area, routeItem)) {
                    if (isPreferredPickup) {
                        if (routeItem.preferredPickupAllowed) {
                            return true;
                        }
                        // A matching route that lacks the flag does not end the search, so later
                        // routes and zones are still checked.
                        continue;
                    }
                    if (routeItem.pickupAllowed) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Each matching route yields its own TripItem, so a zone with two matching routes contributes
     * two items.
     */
    public static ArrayList buildRegionZones(final PickupInfo pickupInfo, final RegionInfoResponse regionInfo) {
        final ArrayList zones = getZones(regionInfo);
        final ArrayList tripItems = new ArrayList();
        // A null or empty zone list goes straight to the null return.
        if (ListUtils.isNotEmpty(zones)) {
            for (final Zone regionZoneItem : (ArrayList<Zone>) zones) {
                ArrayList markedIds = regionZoneItem.markedIds;
                if (markedIds == null) {
                    markedIds = new ArrayList();
                }
                // The set gives constant-time lookup of marked route IDs, and a null markedIds
                // list means no route is marked.
                final HashSet markedIdSet = new HashSet(markedIds);
                for (final RouteItem routeItem : (List<RouteItem>) ListUtils.orEmpty(regionZoneItem.routes)) {
                    // Non-matching routes are skipped before any account filtering or field
                    // copying.
                    if (ZoneMatcher.matches(pickupInfo, regionZoneItem.area, routeItem)) {
                        ArrayList corporateAccounts = regionZoneItem.corporateAccounts;
                        if (corporateAccounts == null) {
                            corporateAccounts = new ArrayList();
                        }
                        // Corporate accounts are filtered with FilterPredicate(13) once per
                        // matching route, and the result is inserted wherever the route lists the
                        // corporate payment type.
                        final List filteredAccounts = (List) corporateAccounts.stream().filter(new FilterPredicate(13)).collect(Collectors.toList());
                        final AccountId accountId = regionZoneItem.accountId;
                        final String zoneName = regionZoneItem.name;
                        final ZoneCategory category = regionZoneItem.category;
                        // Object fields are assigned by reference, not copied, so the new item
                        // shares them with the route.
                        final TripItem tripItem = new TripItem();
                        tripItem.code = routeItem.code;
                        tripItem.name = routeItem.name;
                        tripItem.description = routeItem.description;
                        tripItem.iconUrl = routeItem.iconUrl;
                        tripItem.color = routeItem.color;
                        tripItem.enabled = true;
                        tripItem.currency = routeItem.currency;
                        tripItem.sortOrder = routeItem.sortOrder;
                        tripItem.seats = routeItem.seats;
                        tripItem.minPrice = routeItem.minPrice;
                        tripItem.basePrice = routeItem.basePrice;
                        tripItem.id = routeItem.id;
                        tripItem.pricePerKm = routeItem.pricePerKm;
                        tripItem.pricePerMinute = routeItem.pricePerMinute;
                        tripItem.pickupAllowed = routeItem.pickupAllowed;
                        tripItem.paymentTypes = routeItem.paymentTypes;
                        tripItem.waitingPrice = routeItem.waitingPrice;
                        tripItem.cancellationFee = routeItem.cancellationFee;
                        tripItem.preferredPickupAllowed = routeItem.preferredPickupAllowed;
                        tripItem.freeWaitingMinutes = routeItem.freeWaitingMinutes;
                        tripItem.maxDistance = routeItem.maxDistance;
                        tripItem.nightRate = routeItem.nightRate;
                        tripItem.surgeFactor = routeItem.surgeFactor;
                        tripItem.luggage = routeItem.luggage;
                        tripItem.childSeat = routeItem.childSeat;
                        tripItem.petsAllowed = routeItem.petsAllowed;
                        tripItem.airConditioning = routeItem.airConditioning;
                        tripItem.wheelchair = routeItem.wheelchair;
                        tripItem.smoking = routeItem.smoking;
                        tripItem.estimateEnabled = routeItem.estimateEnabled;
                        tripItem.fixedPrice = routeItem.fixedPrice;
                        tripItem.commission = routeItem.commission;
                        tripItem.taxRate = routeItem.taxRate;
                        tripItem.roundingStep = routeItem.roundingStep;
                        tripItem.discount = routeItem.discount;
                        tripItem.promoAllowed = routeItem.promoAllowed;
                        tripItem.tipsAllowed = routeItem.tipsAllowed;
                        tripItem.preorderAllowed = routeItem.preorderAllowed;
                        tripItem.preorderMinutes = routeItem.preorderMinutes;
                        tripItem.maxStops = routeItem.maxStops;
                        tripItem.enabled = routeItem.enabled;
                        tripItem.autoAssign = routeItem.autoAssign;
                        tripItem.visible = routeItem.visible;
                        tripItem.priority = routeItem.priority;
                        tripItem.imageUrl = routeItem.imageUrl;
                        tripItem.shortName = routeItem.shortName;
                        tripItem.details = routeItem.details;
                        tripItem.extras = routeItem.extras;
                        // The zone's account, name and category are stamped onto every item built
                        // from that zone.
                        tripItem.zoneAccountId = accountId;
                        tripItem.zoneName = zoneName;
                        tripItem.zoneCategory = category;
                        tripItem.selection = null;
                        tripItem.zoneIds = regionZoneItem.zoneIds;
                        tripItem.partnerAccountId = regionZoneItem.partnerAccountId;
                        // True when the route's id appears in the zone's markedIds.
                        tripItem.marked = markedIdSet.contains(routeItem.id);
                        // A null paymentTypes list yields an empty paymentMethods list rather than
                        // null.
                        List paymentTypes = routeItem.paymentTypes;
                        if (paymentTypes == null) {
                            paymentTypes = new ArrayList();
                        }
                        final ArrayList paymentMethods = new ArrayList();
                        // The order follows paymentTypes: the types [A, CORPORATE_ACCOUNT, B] with
                        // two filtered accounts give A, both accounts, then B.
                        for (final PaymentType paymentType : (List<PaymentType>) paymentTypes) {
                            // Corporate accounts replace the generic corporate payment type
                            if (paymentType == PaymentType.CORPORATE_ACCOUNT) {
                                paymentMethods.addAll(filteredAccounts);
                                continue;
                            }
                            paymentMethods.add(new PaymentMethod(paymentType));
                        }
                        tripItem.paymentMethods = paymentMethods;
                        tripItems.add(tripItem);
                    }
                }
            }
        }
        // Null rather than an empty list signals that no route matched.
        return tripItems.isEmpty() ? null : tripItems;
    }
}

/*
 * Holds one piece of pickup-order state and gives it a fixed state name. The kind chooses which
 * order field is tracked, how two values are compared and which name a value maps to. All
 * constructors except the addresses one seed a value through updateValue, so observers of the
 * StateHolder subjects see a value and a state at once. The pickup-time and addresses constructors
 * also subscribe to upstream streams with StateConsumer. valuesEqual and stateOf are the
 * StateHolder hooks: stateOf sends list values to listState and Optional values to optionalState,
 * and each maps emptiness or contents to a name.
 */
package app.state;

import api.Order;
import api.ServiceClass;
import api.ServiceType;

import booking.Waypoint;

import collect.CollectionUtils;

import common.LocationMapper;
import common.TimeUtils;

import consumers.StateConsumer;

import io.reactivex.rxjava3.core.Observable;

import java.util.Objects;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import main.MainStateSource;

import matching.ItemMatcher;

import optionals.Optionals;

import pickup.PickupTime;

import service.ServiceSelection;

import tracking.ChangeTracker;

import util.ListUtils;

import waypoints.WaypointEntry;

// The kind selects which order field this source tracks and how its state is named.
public final class PickupStateSource extends StateHolder {
    /**
     * Set once in each constructor: the first constructor uses 6 for pickup time, the addresses
     * constructor uses 0, and the others take the caller's kind.
     */
    public final int kind;

    /**
     * Tracks the pickup time. It is seeded from the order before subscribing to mainStateSource
     * updates, so the seed is in place before any upstream value arrives.
     */
    public PickupStateSource(MainStateSource mainStateSource, Order activeOrder, ChangeTracker listeners) {
        super(listeners);
        this.kind = 6;
        // No active order gives an empty Optional; otherwise the PickupTime holds the order's
        // time, offset and mode.
        updateValue(Optional.ofNullable(activeOrder != null ? new PickupTime(Long.valueOf(activeOrder.pickupTime), Long.valueOf(activeOrder.pickupOffset), activeOrder.pickupMode) : null));
        mainStateSource.updates.subscribe(new StateConsumer(this, 15));
    }

    /**
     * Seeds the initial value from the order for the given kind; unlisted kinds, such as 1, fall to the
     * passenger-count default.
     */
    public PickupStateSource(Order activeOrder, ChangeTracker listeners, int kind) {
        super(listeners);
        this.kind = kind;
        Object obj = null;
        switch (kind) {
            case 2:
                // Notes are wrapped with ofNullable, so both a missing order and null notes give
                // an empty Optional.
                updateValue(Optional.ofNullable(activeOrder != null ? activeOrder.notes : obj));
                return;
            case 3:
                List gatewayIds;
                // A missing order or a null gateway list both store the immutable empty list.
                if (activeOrder == null || (gatewayIds = activeOrder.paymentGatewayIds) == null) {
                    gatewayIds = Collections.emptyList();
                }
                updateValue(gatewayIds);
                return;
            case 4:
                List list;
                // An order with null payment methods gets a new ArrayList, while a missing order
                // gets the immutable empty list. Both are empty, so listState gives the same name
                // either way.
                if (activeOrder != null) {
                    list = activeOrder.paymentMethods;
                    if (list == null) {
                        list = new ArrayList();
                    }
                } else {
                    list = Collections.emptyList();
                }
                updateValue(list);
                return;
            case 5:
                // Only a positive pickupTime is converted to local time with its offset. Zero, a
                // negative value or a missing order stores 0L, which stateOf kind 5 names ASAP.
                updateValue(activeOrder == null ? 0L : activeOrder.pickupTime > 0L ? TimeUtils.toLocalTime(activeOrder.pickupTime, activeOrder.pickupOffset) : 0L);
                return;
            case 7:
                // A service selection exists only when the order has both a service class and a
                // service type; otherwise the Optional is empty.
                if (activeOrder != null) {
                    ServiceClass serviceClass = activeOrder.serviceClass;
                    if (serviceClass != null) {
                        ServiceType serviceType = activeOrder.serviceType;
                        if (serviceType != null) {
                            obj = new ServiceSelection(serviceClass, serviceType);
                        }
                    }
                }
                updateValue(Optional.ofNullable(obj));
                return;
            case 8:
                List taxiOptions;
                if (activeOrder != null) {
                    taxiOptions = activeOrder.taxiOptions;
                    if (taxiOptions == null) {
                        taxiOptions = Collections.emptyList();
                    }
                } else {
                    taxiOptions = Collections.emptyList();
                }
                updateValue(taxiOptions);
                return;
            case 10:
                List walletMerchants;
                if (activeOrder != null) {
                    walletMerchants = activeOrder.walletMerchants;
                    if (walletMerchants == null) {
                        walletMerchants = Collections.emptyList();
                    }
                } else {
                    walletMerchants = Collections.emptyList();
                }
                updateValue(walletMerchants);
                return;
            default:
                // A passenger count is kept only when it is greater than 0, so a count of 0 gives
                // an empty Optional.
                if (activeOrder != null) {
                    int passengerCount = activeOrder.passengerCount;
                    if (passengerCount > 0) {
                        obj = Integer.valueOf(passengerCount);
                    }
                }
                updateValue(Optional.ofNullable(obj));
                return;
        }
    }

    /**
     * No value is seeded here; the first value comes from the addresses stream through
     * StateConsumer kind 14, and until then value and state stay null.
     */
    public PickupStateSource(Observable addresses, ChangeTracker listeners) {
        super(listeners);
        this.kind = 0;
        addresses.subscribe(new StateConsumer(this, 14));
    }

    /**
     * Kind 11 starts with a mutable one-entry waypoint list holding WaypointEntry.EMPTY; every
     * other kind starts with an empty Optional.
     */
    public PickupStateSource(ChangeTracker listeners, int kind) {
        super(listeners);
        this.kind = kind;
        if (kind != 11) {
            updateValue(Optional.empty());
        } else {
            updateValue(new ArrayList(Collections.singletonList(WaypointEntry.EMPTY)));
        }
    }

    /**
     * Compares list contents for the list kinds. Kind 3 ignores order and duplicates, so [a, b, a]
     * matches [b, a]. Kinds 4 and 10 use CollectionUtils with ItemMatcher 14 or 15. The default
     * waypoint branch needs equal sizes and, at each position, the same geocoding flag and the
     * same location according to LocationMapper.
     */
    public final boolean sameItems(List list, List list2) {
        boolean same = false;
        switch (this.kind) {
            case 3:
                return new HashSet(list).equals(new HashSet(list2));
            case 4:
                return CollectionUtils.sameElements(list, list2, new ItemMatcher(14));
            case 10:
                return CollectionUtils.sameElements(list, list2, new ItemMatcher(15));
            default:
                if (list.size() == list2.size()) {
                    for (int i = 0; i < list.size(); i++) {
                        // Returns false at the first position that differs; the loop finishes only
                        // when every pair matches.
                        if (((WaypointEntry) list.get(i)).geocoding != ((WaypointEntry) list2.get(i)).geocoding
                                || !LocationMapper.sameLocation(((WaypointEntry) list.get(i)).stop, ((WaypointEntry) list2.get(i)).stop)) {
                            return same;
                        }
                    }
                    same = true;
                }
                return same;
        }
    }

    @Override
    public final boolean valuesEqual(Object value1, Object value2) {
        // Called by updateValue only when a previous value exists, so both arguments share this
        // kind's type.
        switch (this.kind) {
            case 3:
                return sameItems((List) value1, (List) value2);
            case 4:
                return sameItems((List) value1, (List) value2);
            case 6:
                // Pickup-time Optionals are compared with ItemMatcher kind 17 rather than
                // PickupTime.equals.
                return Optionals.equalWith((Optional) value1, (Optional) value2, new ItemMatcher(17));
            case 10:
                return sameItems((List) value1, (List) value2);
            case 11:
                return sameItems((List) value1, (List) value2);
            // The notes, passenger, service, time and taxi-option kinds compare with
            // Objects.equals.
            default:
                return Objects.equals(value1, value2);
        }
    }

    @Override
    public final String stateOf(Object source) {
        switch (this.kind) {
            case 0:
                return listState((List) source);
            case 1:
                return optionalState((Optional) source);
            case 2:
                return optionalState((Optional) source);
            case 3:
                return listState((List) source);
            case 4:
                return listState((List) source);
            case 5:
                // A positive local time means a scheduled pickup, named FUTURE; 0 or null is named
                // ASAP.
                return ((Long) source) != null && ((Long) source).longValue() > 0L ? "STATE_PICKUP_TIME_LOCAL_OK_FUTURE" : "STATE_PICKUP_TIME_LOCAL_OK_ASAP";
            case 6:
                return optionalState((Optional) source);
            case 7:
                return optionalState((Optional) source);
            case 8:
                return listState((List) source);
            case 9:
                return optionalState((Optional) source);
            case 10:
                return listState((List) source);
            // Kind 11, the waypoint list, ends up here.
            default:
                return listState((List) source);
        }
    }

    public final String listState(List list) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 10 use ListUtils.isNotEmpty, while kinds 3, 4 and 8 call isEmpty
                // directly and so need a non-null list.
                return ListUtils.isNotEmpty(list) ? "STATE_DOCUMENTS_OK_SPECIFIED" : "STATE_DOCUMENTS_OK_EMPTY";
            case 3:
                return list.isEmpty() ? "STATE_PAYMENT_GATEWAY_IDS_OK_EMPTY" : "STATE_PAYMENT_GATEWAY_IDS_OK_SPECIFIED";
            case 4:
                return list.isEmpty() ? "STATE_PAYMENT_METHODS_OK_NOT_SPECIFIED" : "STATE_PAYMENT_METHODS_OK";
            case 8:
                return list.isEmpty() ? "TAXI_OPTIONS_OK_EMPTY" : "TAXI_OPTIONS_OK";
            case 10:
                return ListUtils.isNotEmpty(list) ? "STATE_WALLET_MERCHANTS_OK_SPECIFIED" : "STATE_WALLET_MERCHANTS_OK_EMPTY";
            default:
                // The last waypoint's state wins unless one is still geocoding.
                ArrayList states = new ArrayList();
                // Walks the list in order and returns at the first entry that is geocoding, blank
                // or not. Otherwise [OK, WITHOUT_ADDRESS] gives OK_WITHOUT_ADDRESS, and an empty
                // list gives OK_EMPTY.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Waypoint next = (Waypoint) it.next();
                    String waypointState = "STATE_DROPOFF_WAYPOINTS_OK_EMPTY";
                    // A blank entry that is not geocoding counts as OK_EMPTY; this branch also
                    // accepts a null entry.
                    if (ListUtils.isBlank(next)) {
                        if (next != null && ((WaypointEntry) next).geocoding) {
                            return "STATE_DROPOFF_WAYPOINTS_GEOCODING_EMPTY";
                        }
                    } else {
                        WaypointEntry entry = (WaypointEntry) next;
                        if (entry.geocoding) {
                            return "STATE_DROPOFF_WAYPOINTS_GEOCODING";
                        }
                        // A non-blank entry's stop is dereferenced here, and the name depends only
                        // on whether it has an address.
                        waypointState = entry.stop.address != null ? "STATE_DROPOFF_WAYPOINTS_OK"
                                : "STATE_DROPOFF_WAYPOINTS_OK_WITHOUT_ADDRESS";
                    }
                    states.add(waypointState);
                }
                return !states.isEmpty() ? (String) states.get(states.size() - 1) : "STATE_DROPOFF_WAYPOINTS_OK_EMPTY";
        }
    }

    public final String optionalState(Optional optional) {
        switch (this.kind) {
            case 1:
                return optional.isPresent() ? "STATE_NUMBER_OF_PASSENGER_OK" : "STATE_NUMBER_OF_PASSENGER_OK_EMPTY";
            case 2:
                return optional.isPresent() ? "STATE_ORDER_NOTES_OK_SPECIFIED" : "STATE_ORDER_NOTES_OK_EMPTY";
            case 6:
                return optional.isPresent() ? "STATE_SELECT_PICKUP_TIMESTAMP_OK" : "STATE_SELECT_PICKUP_TIMESTAMP_NOT_SELECTED";
            case 7:
                return optional.isPresent() ? "STATE_SERVICE_CLASS_OK" : "STATE_SERVICE_CLASS_OK_NOT_SPECIFIED";
            default:
                // The default kind holds an Optional Boolean: true names CREATE, false names
                // CANCEL, and empty means no decision yet.
                return !optional.isPresent() ? "STATE_USER_TRIGGER_NO_DECISION"
                        : ((Boolean) optional.get()).booleanValue() ? "STATE_USER_TRIGGER_CREATE"
                        : "STATE_USER_TRIGGER_CANCEL";
        }
    }
}

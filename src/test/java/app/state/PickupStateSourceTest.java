/*
 * Tests PickupStateSource, which holds one piece of order form data as a value plus a state name
 * derived from it. An integer kind picks which order field seeds it and how names are formed;
 * other constructors take a stream or the main state source instead. Each update compares the new
 * value with the current one under the kind's own rule, emits the value on change, and emits the
 * state set when the name changes. Each seed and update is wrapped in begin and end calls to the
 * ChangeTracker, which here records those calls in order.
 */
package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import api.Order;
import api.ServiceClass;
import api.ServiceType;

import booking.StateSource;

import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import main.MainStateSource;

import model.Address;
import model.Location;
import model.StopAddress;

import org.junit.Test;

import pickup.PickupTime;

import service.ServiceSelection;

import tracking.ChangeTracker;

import waypoints.WaypointEntry;

public class PickupStateSourceTest {
    /**
     * Shared by every source built in a test, so the recorded calls include each source's seed.
     */
    private final List<String> calls = new ArrayList<>();
    private final ChangeTracker tracker = new ChangeTracker() {
        @Override
        public void beginChange(StateSource source) {
            calls.add("begin");
        }

        @Override
        public void endChange(StateSource source) {
            calls.add("end");
        }
    };

    private PickupStateSource source(Order order, int kind) {
        // Seeds from the order, which may be null, using the given kind.
        return new PickupStateSource(order, tracker, kind);
    }

    @Test
    public void seedsEachKindFromTheOrderWithItsStateName() {
        Order order = new Order();
        order.pickupTime = 1000L;
        order.pickupOffset = 60L;
        order.pickupMode = "EXACT";
        order.passengerCount = 2;
        order.serviceClass = new ServiceClass();
        order.serviceType = new ServiceType();
        order.paymentGatewayIds = List.of("g");
        order.paymentMethods = List.of("cash");
        order.taxiOptions = List.of("pet");
        order.walletMerchants = List.of("m");

        PickupStateSource passengers = source(order, 1);
        // A passenger count of 2 is wrapped in an Optional and named OK.
        assertEquals(Optional.of(2), passengers.value);
        assertEquals("STATE_NUMBER_OF_PASSENGER_OK", passengers.state);
        // Gateway ids and wallet merchants with entries are named OK_SPECIFIED, while payment
        // methods and taxi options give plain OK names.
        assertEquals("STATE_PAYMENT_GATEWAY_IDS_OK_SPECIFIED", source(order, 3).state);
        assertEquals("STATE_PAYMENT_METHODS_OK", source(order, 4).state);
        PickupStateSource local = source(order, 5);
        // Kind 5 adds the offset to the time, so 1000 + 60 = 1060, named FUTURE; with no order it
        // is 0 and named ASAP.
        assertEquals(1060L, local.value);
        assertEquals("STATE_PICKUP_TIME_LOCAL_OK_FUTURE", local.state);
        PickupStateSource service = source(order, 7);
        // Kind 7 pairs the service class and type into one selection.
        assertEquals(Optional.of(new ServiceSelection(order.serviceClass, order.serviceType)), service.value);
        assertEquals("STATE_SERVICE_CLASS_OK", service.state);
        assertEquals("TAXI_OPTIONS_OK", source(order, 8).state);
        assertEquals("STATE_WALLET_MERCHANTS_OK_SPECIFIED", source(order, 10).state);
        // The main-state constructor seeds a PickupTime from the order's time, offset and mode.
        PickupStateSource time = new PickupStateSource(new MainStateSource(PublishSubject.create()), order, tracker);
        PickupTime pickup = (PickupTime) ((Optional) time.value).get();
        assertEquals(List.of(1000L, 60L, "EXACT"), List.of(pickup.time, pickup.offset, pickup.mode));
        assertEquals("STATE_SELECT_PICKUP_TIMESTAMP_OK", time.state);

        // No order: each kind's empty seed.
        assertEquals("STATE_NUMBER_OF_PASSENGER_OK_EMPTY", source(null, 1).state);
        assertEquals("STATE_ORDER_NOTES_OK_EMPTY", source(null, 2).state);
        assertEquals("STATE_PAYMENT_GATEWAY_IDS_OK_EMPTY", source(null, 3).state);
        assertEquals("STATE_PAYMENT_METHODS_OK_NOT_SPECIFIED", source(null, 4).state);
        assertEquals(0L, source(null, 5).value);
        assertEquals("STATE_PICKUP_TIME_LOCAL_OK_ASAP", source(null, 5).state);
        assertEquals("STATE_SERVICE_CLASS_OK_NOT_SPECIFIED", source(null, 7).state);
        assertEquals("TAXI_OPTIONS_OK_EMPTY", source(null, 8).state);
        assertEquals("STATE_WALLET_MERCHANTS_OK_EMPTY", source(null, 10).state);
        assertEquals("STATE_SELECT_PICKUP_TIMESTAMP_NOT_SELECTED",
                new PickupStateSource(new MainStateSource(PublishSubject.create()), null, tracker).state);
        // Kinds 9 and 11 take no order: the trigger starts with no decision, and drop-offs start
        // with one empty waypoint.
        assertEquals("STATE_USER_TRIGGER_NO_DECISION", new PickupStateSource(tracker, 9).state);
        assertEquals(List.of(WaypointEntry.EMPTY), new PickupStateSource(tracker, 11).value);
    }

    @Test
    public void emitsValueOnChangeAndStateOnNameChangeBracketedByTheTracker() {
        Order order = new Order();
        order.notes = "a";
        PickupStateSource notes = source(order, 2);
        TestObserver values = notes.observeValue().test();
        TestObserver states = notes.observeStates().test();

        notes.updateValue(Optional.of("a"));
        notes.updateValue(Optional.of("b"));
        notes.updateValue(Optional.empty());

        // The first a is the current value, given on subscribe; the update to the same a emits
        // nothing, while b and empty each emit. A state is emitted only on a name change, so going
        // from a to b stays SPECIFIED and emits no state.
        values.assertValues(Optional.of("a"), Optional.of("b"), Optional.empty());
        states.assertValues(Set.of("STATE_ORDER_NOTES_OK_SPECIFIED"), Set.of("STATE_ORDER_NOTES_OK_EMPTY"));
        // The seed and three updates, each bracketed, even the one that emitted nothing.
        assertEquals(String.join(",", Collections.nCopies(4, "begin,end")), String.join(",", calls));
    }

    @Test
    public void streamsAndListKindsCompareByTheirOwnRules() {
        // Kind 0 has nothing until its stream emits.
        PublishSubject documents = PublishSubject.create();
        // Kind 0 follows the given stream and has no state until the stream emits.
        PickupStateSource docs = new PickupStateSource(documents, tracker);
        assertNull(docs.state);
        documents.onNext(List.of("passport"));
        assertEquals("STATE_DOCUMENTS_OK_SPECIFIED", docs.state);

        // Kind 6 follows the main state stream; an equal pickup time is no change.
        Order order = new Order();
        order.pickupTime = 1000L;
        PublishSubject updates = PublishSubject.create();
        PickupStateSource time = new PickupStateSource(new MainStateSource(updates), order, tracker);
        TestObserver times = time.observeValue().test();
        // A PickupTime equal to the seed counts as no change, so the two values seen are the one
        // given on subscribe and the later empty.
        updates.onNext(Optional.of(new PickupTime(1000L, 0L, null)));
        updates.onNext(Optional.empty());
        assertEquals(2, times.values().size());
        assertEquals("STATE_SELECT_PICKUP_TIMESTAMP_NOT_SELECTED", time.state);

        // Gateway ids compare as sets.
        order.paymentGatewayIds = List.of("b", "a");
        PickupStateSource gateways = source(order, 3);
        TestObserver ids = gateways.observeValue().test();
        // a, a, b is the same set as b, a, so nothing is emitted; a alone differs and is emitted.
        gateways.updateValue(List.of("a", "a", "b"));
        gateways.updateValue(List.of("a"));
        ids.assertValues(List.of("b", "a"), List.of("a"));
    }

    @Test
    public void dropOffWaypointStates() {
        StopAddress stop = new StopAddress();
        stop.location = new Location();
        stop.location.lat = 38.48;
        stop.address = new Address();
        StopAddress noAddress = new StopAddress();
        noAddress.location = new Location();
        noAddress.location.lat = 38.48;
        WaypointEntry filled = new WaypointEntry(stop, false);
        WaypointEntry bare = new WaypointEntry(noAddress, false);
        WaypointEntry geocoding = new WaypointEntry(stop, true);
        WaypointEntry blankGeocoding = new WaypointEntry(null, true);
        // For drop-offs, the state name depends on the geocoding flags, on empty entries and on
        // missing addresses.
        PickupStateSource dropoffs = new PickupStateSource(tracker, 11);

        dropoffs.updateValue(List.of(filled));
        assertEquals("STATE_DROPOFF_WAYPOINTS_OK", dropoffs.state);
        // Same flags and coordinates: no new value even though an address is missing.
        dropoffs.updateValue(List.of(bare));
        // The value stays the filled entry, while the state now reports the missing address.
        assertEquals(List.of(filled), dropoffs.value);
        assertEquals("STATE_DROPOFF_WAYPOINTS_OK_WITHOUT_ADDRESS", dropoffs.state);
        // An empty waypoint in the list makes the state OK_EMPTY.
        dropoffs.updateValue(List.of(filled, WaypointEntry.EMPTY));
        assertEquals("STATE_DROPOFF_WAYPOINTS_OK_EMPTY", dropoffs.state);
        // A geocoding entry changes the flags, so the value is replaced and named GEOCODING; a
        // geocoding entry with no address gives GEOCODING_EMPTY.
        dropoffs.updateValue(List.of(geocoding, filled));
        assertEquals(List.of(geocoding, filled), dropoffs.value);
        assertEquals("STATE_DROPOFF_WAYPOINTS_GEOCODING", dropoffs.state);
        dropoffs.updateValue(List.of(filled, blankGeocoding));
        assertEquals("STATE_DROPOFF_WAYPOINTS_GEOCODING_EMPTY", dropoffs.state);
        // An empty list is also named OK_EMPTY.
        dropoffs.updateValue(List.of());
        assertEquals("STATE_DROPOFF_WAYPOINTS_OK_EMPTY", dropoffs.state);
    }

    @Test
    public void pickupTimeAndTriggerNames() {
        Order order = new Order();
        order.pickupTime = -5L;
        order.pickupOffset = 60L;
        // A negative time gives 0 instead of -5 + 60 = 55, and a passenger count of 0 seeds an
        // empty Optional.
        assertEquals(0L, source(order, 5).value);
        order.passengerCount = 0;
        assertEquals(Optional.empty(), source(order, 1).value);

        PickupStateSource trigger = new PickupStateSource(tracker, 9);
        // true gives the CREATE name and false gives CANCEL.
        trigger.updateValue(Optional.of(true));
        assertEquals("STATE_USER_TRIGGER_CREATE", trigger.state);
        trigger.updateValue(Optional.of(false));
        assertEquals("STATE_USER_TRIGGER_CANCEL", trigger.state);
    }
}

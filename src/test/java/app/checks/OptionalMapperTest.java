/*
 * Exercises OptionalMapper, which applies a selector-chosen conversion that often turns missing
 * data into a default such as an EMPTY profile state, an empty list, 0 or false. Other selectors
 * filter into a Maybe that completes empty when a condition fails, resolve a waypoint and its
 * address details into a ResolvedStop, or map an order's stops to RoutePoints. The last test
 * checks that EnumValuesFunction returns a fresh copy of Kind's values on each call.
 */
package app.checks;

import static java.util.Collections.emptyList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.*;

import api.AddressDetails;
import api.FlaggedValue;
import api.ListResponse;
import api.OperationResult;
import api.OperationStatus;
import api.Order;
import api.ProfileResponse;

import app.enums.EnumValuesFunction;
import app.enums.Kind;
import app.model.PaymentAccountInfo;
import app.records.AccountStore;

import booking.ResolvedStop;

import common.ValuePair;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import model.Address;
import model.AccountId;
import model.Location;
import model.Profile;
import model.RoutePoint;
import model.StopAddress;

import org.junit.Test;

import pickup.PickupSelection;
import pickup.SelectionDetails;

import profile.ProfileState;

import session.SessionState;

import waypoints.WaypointEntry;

public class OptionalMapperTest {
    private static Object map(int kind, Object in) {
        return new OptionalMapper(kind).apply(in);
    }

    /**
     * Casts the mapped result to a raw Maybe so tests can call test() and assertResult on it
     * directly.
     */
    private static Maybe maybe(int kind, Object in) {
        return (Maybe) map(kind, in);
    }

    /**
     * Builds a stop with the given latitude and formatted text and a longitude fixed at 2, which
     * is why the resolved-stop and route-point checks expect lng 2.
     */
    private static StopAddress stop(double lat, String text) {
        StopAddress stop = new StopAddress();
        stop.location = new Location();
        stop.location.lat = lat;
        stop.location.lng = 2;
        stop.address = new Address();
        stop.address.formatted = text;
        return stop;
    }

    @Test
    public void profileListAndDetailsFallbacks() {
        ProfileResponse response = new ProfileResponse();
        // With no profile, selector 5 returns the shared EMPTY constant, checked by identity; once
        // a profile is set, it returns a ProfileState holding that profile.
        assertSame(ProfileState.EMPTY, map(5, response));
        response.profile = new Profile();
        assertSame(response.profile, ((ProfileState) map(5, response)).profile);

        SessionState session = new SessionState();
        // Selector 6 returns the session's own profile state object, or EMPTY when none is set.
        assertSame(ProfileState.EMPTY, map(6, session));
        session.profileState = new ProfileState(response.profile);
        assertSame(session.profileState, map(6, session));

        PickupSelection selection = new PickupSelection();
        selection.details = new SelectionDetails();
        // Selector 16 returns the details object; selector 19 returns its items list, or an empty
        // list while items is null.
        assertSame(selection.details, map(16, selection));
        assertEquals(emptyList(), map(19, selection));
        selection.details.items = new ArrayList();
        assertSame(selection.details.items, map(19, selection));

        AddressDetails details = new AddressDetails();
        assertEquals(emptyList(), map(21, details));
        details.entries = new ArrayList();
        assertSame(details.entries, map(21, details));
    }

    @Test
    public void optionalMappings() {
        AccountStore store = new AccountStore();
        PaymentAccountInfo info = new PaymentAccountInfo();
        store.accounts.put(new AccountId(), info);
        // Selector 15 lists every payment account in the store, and an empty Optional gives an
        // empty list.
        assertEquals(singletonList(info), map(15, Optional.of(store)));
        assertEquals(emptyList(), map(15, Optional.empty()));

        maybe(1, Optional.of("x")).test().assertResult("x");
        maybe(1, Optional.empty()).test().assertResult();
        // Selector 14 gives true for a present value, and selector 28 gives false for an empty
        // one.
        assertEquals(true, map(14, Optional.of("x")));
        assertEquals(false, map(28, Optional.empty()));

        Order order = new Order();
        order.pickupTime = 5;
        // Selector 8 reads pickupTime as a long, and gives 0 when the order is absent.
        assertEquals(5L, map(8, Optional.of(order)));
        assertEquals(0L, map(8, Optional.empty()));

        // Selector 23 wraps a value in a one-element list and gives an empty list for null;
        // selector 9 turns "x" into a pair whose sides are both null.
        assertEquals(singletonList(7L), map(23, 7L));
        assertEquals(emptyList(), map(23, null));
        ValuePair pair = (ValuePair) map(9, "x");
        assertNull(pair.first);
        assertNull(pair.second);
        // Selector 25 gives true for a one-element list, while selector 99 gives false for the
        // same list.
        assertEquals(true, map(25, singletonList(1)));
        assertEquals(false, map(99, singletonList(1)));
    }

    @Test
    public void maybeFilters() {
        OperationResult result = new OperationResult();
        // Selector 26 completes empty until status is SUCCEEDED and then emits the result itself;
        // 27 emits the value only while flag is true; 4 emits items once they are non-null.
        maybe(26, result).test().assertResult();
        result.status = OperationStatus.SUCCEEDED;
        maybe(26, result).test().assertResult(result);

        FlaggedValue flagged = new FlaggedValue();
        flagged.flag = false;
        flagged.value = "v";
        maybe(27, flagged).test().assertResult();
        flagged.flag = true;
        maybe(27, flagged).test().assertResult("v");

        ListResponse list = new ListResponse();
        maybe(4, list).test().assertResult();
        list.items = new ArrayList();
        maybe(4, list).test().assertResult(list.items);

        // Selector 3 signals an error for "x", and the test matches the error by its exact
        // message.
        maybe(3, "x").test().assertError(e -> "Client estimation has failed".equals(((Throwable) e).getMessage()));
    }

    @Test
    public void stopsResolveAndMapToRoutePoints() {
        AddressDetails details = new AddressDetails();
        WaypointEntry entry = new WaypointEntry(stop(1, "A"), false);
        // Selector 12 takes a waypoint paired with optional details and emits one ResolvedStop
        // carrying those details and the stop's coordinates; missing details, or a stop with no
        // location, give the shared NONE instead.
        ResolvedStop resolved = (ResolvedStop) ((Observable) map(12, new ValuePair(entry, Optional.of(details)))).blockingSingle();
        assertSame(details, resolved.details);
        assertEquals(1, resolved.coordinates.lat, 0);
        assertEquals(2, resolved.coordinates.lng, 0);
        assertSame(ResolvedStop.NONE, ((Observable) map(12, new ValuePair(entry, Optional.empty()))).blockingSingle());
        WaypointEntry noLocation = new WaypointEntry(new StopAddress(), false);
        assertSame(ResolvedStop.NONE, ((Observable) map(12, new ValuePair(noLocation, Optional.of(details)))).blockingSingle());

        Order order = new Order();
        // Selector 7 gives an empty list when the order has no stops or is absent; a null stop
        // becomes a null point, so each point keeps its stop's position.
        assertEquals(emptyList(), map(7, Optional.of(order)));
        order.stops = new ArrayList(Arrays.asList(stop(3, "B"), null));
        List points = (List) map(7, Optional.of(order));
        assertEquals(2, points.size());
        RoutePoint point = (RoutePoint) points.get(0);
        assertEquals("B", point.addressText);
        assertEquals(3, point.coordinates.lat, 0);
        assertEquals(2, point.coordinates.lng, 0);
        assertNull(points.get(1));
        assertEquals(emptyList(), map(7, Optional.empty()));
    }

    @Test
    public void enumValuesGivesANewArrayEachCall() {
        // The identity check below shows each invoke returns a new array, so changing one result
        // leaves the next call's array untouched.
        Object first = EnumValuesFunction.INSTANCE.invoke();
        assertArrayEquals(Kind.values(), (Object[]) first);
        assertNotSame(first, EnumValuesFunction.INSTANCE.invoke());
    }
}

/*
 * Exercises MappingFunction, which applies a selector-chosen conversion to its input. Region
 * selectors read a RegionState: 27 lists the ids of zones that contain the location, 28 collects
 * categories and 29 collects partner account ids. Data selectors turn trimmed CVV text into top-up
 * or confirmation events and a discovered service into a host and port record, and they wrap or
 * unwrap values in Maybe, lists, holders and wrappers.
 */
package app.badge;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.location.Location;

import core.UiEvent;

import domain.ZoneCategory;

import events.ConfirmationEventType;
import events.TopUpEventType;

import io.reactivex.rxjava3.core.Maybe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import model.AccountId;
import model.PickupInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import regions.RegionInfoResponse;
import regions.RouteItem;
import regions.Zone;
import state.RegionState;

@RunWith(RobolectricTestRunner.class)
public class MappingFunctionTest {
    /**
     * Builds a zone whose area is the square with corners (0,0) and (1,1), plus one id and one
     * route, so a location at 0.5,0.5 lies inside it and one at 5,5 lies outside.
     */
    static Zone zone(String id, ZoneCategory category, AccountId partner) {
        Zone zone = new Zone();
        zone.area = new ArrayList<>(Arrays.asList(Arrays.asList(
                new PickupInfo(0, 0), new PickupInfo(0, 1), new PickupInfo(1, 1), new PickupInfo(1, 0))));
        zone.zoneIds = new ArrayList<>(Arrays.asList(id));
        zone.routes = new ArrayList<>(Arrays.asList(new RouteItem()));
        zone.category = category;
        zone.partnerAccountId = partner;
        return zone;
    }

    /**
     * Places the location at the given latitude and longitude and puts the given zones into the
     * region info.
     */
    static RegionState state(double lat, double lng, Zone... zones) {
        RegionState state = new RegionState();
        state.location = new Location("gps");
        state.location.setLatitude(lat);
        state.location.setLongitude(lng);
        state.regionInfo = new RegionInfoResponse();
        state.regionInfo.zones = new ArrayList<>(Arrays.asList(zones));
        return state;
    }

    @Test
    public void regionStateGivesZoneIdsCategoriesAndPartnerAccounts() {
        ZoneCategory airport = new ZoneCategory();
        AccountId partner = new AccountId();
        RegionState state = state(0.5, 0.5, zone("7", airport, partner), zone("8", airport, null), zone("9", new ZoneCategory(), partner));

        // All three zones contain 0.5,0.5, so selector 27 yields ids 7, 8 and 9; the comparison
        // uses sets, so order is not checked.
        assertEquals(new HashSet<>(Arrays.asList("7", "8", "9")), new HashSet<>((List) new MappingFunction(27).apply(state)));
        // A location outside every zone gives an empty list.
        assertEquals(Collections.emptyList(), new MappingFunction(27).apply(state(5, 5, zone("7", airport, partner))));
        // The set size is 2 because zones 7 and 8 share the same airport category object, while
        // zone 9 has its own.
        assertEquals(2, ((HashSet) new MappingFunction(28).apply(state)).size());
        // The result is just the one partner: zone 8's null partner is absent, and zones 7 and 9
        // share a single entry.
        assertEquals(Collections.singleton(partner), new MappingFunction(29).apply(state));
    }

    static Object apply(int kind, Object obj) {
        return new MappingFunction(kind).apply(obj);
    }

    @Test
    public void dataKindsGiveEventsHostsAndValues() {
        // Both CVV selectors trim the surrounding spaces; 10 builds a top-up event and 15 builds a
        // confirmation event.
        UiEvent cvv = (UiEvent) apply(10, " 123 ");
        assertEquals(TopUpEventType.SET_CVV, cvv.type);
        assertEquals("123", cvv.payload);
        UiEvent confirmed = (UiEvent) apply(15, " 456 ");
        assertEquals(ConfirmationEventType.SET_CVV, confirmed.type);
        assertEquals("456", confirmed.payload);

        mdns.ServiceInfo service = new mdns.ServiceInfo();
        service.name = "printer".getBytes();
        service.address = new byte[] {-64, -88, 1, 20};
        service.port = 631;
        // The four signed address bytes come back as the dotted host the test expects, and the
        // port passes through unchanged; the name is not checked.
        discovery.TxtRecord record = (discovery.TxtRecord) apply(21, service);
        assertEquals("192.168.1.20", record.host);
        assertEquals(631, record.port);

        ((Maybe) apply(22, "x")).test().assertResult("x");
        // Selector 22, just above, wraps its input in a Maybe. Here 23 takes the first list
        // element, 25 reads a holder's value, and 26 unwraps a wrapper into a Maybe of its
        // content.
        assertEquals("a", apply(23, asList("a", "b")));
        holders.Holder holder = new holders.Holder();
        holder.value = "h";
        assertEquals("h", apply(25, holder));
        ((Maybe) apply(26, new wrappers.Wrapper("w"))).test().assertResult("w");
    }
}

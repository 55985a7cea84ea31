/*
 * Tests of ZoneFinder's static lookups over a region's zones. They cover which zones contain a
 * pickup point, the ids those zones list, one TripItem per route of each matching zone, and
 * whether a matching zone has routes or a pickup flag. Every zone here covers the unit square, so
 * INSIDE at (0.5, 0.5) matches and OUTSIDE at (5, 5) does not.
 */
package zones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import domain.PaymentType;
import domain.ZoneCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import model.AccountId;
import model.PickupInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import regions.PaymentMethod;
import regions.RegionInfoResponse;
import regions.RouteItem;
import regions.TripItem;
import regions.Zone;

@RunWith(RobolectricTestRunner.class)
public class ZoneFinderTest {
    static final PickupInfo INSIDE = new PickupInfo(0.5, 0.5);
    static final PickupInfo OUTSIDE = new PickupInfo(5, 5);

    /** A zone whose area is the unit square. */
    static Zone zone(List<String> ids, RouteItem... routes) {
        Zone zone = new Zone();
        // The area is a list of rings, and this one holds a single ring of four corners. Null ids
        // stay null, which the tests use for a zone with no ids.
        zone.area = new ArrayList<>(Arrays.asList(Arrays.asList(
                new PickupInfo(0, 0), new PickupInfo(0, 1), new PickupInfo(1, 1), new PickupInfo(1, 0))));
        zone.zoneIds = ids == null ? null : new ArrayList<>(ids);
        zone.routes = new ArrayList<>(Arrays.asList(routes));
        return zone;
    }

    static RouteItem route(String id, boolean pickup, boolean preferred, PaymentType... types) {
        RouteItem route = new RouteItem();
        route.id = id;
        route.pickupAllowed = pickup;
        route.preferredPickupAllowed = preferred;
        route.paymentTypes = Arrays.asList(types);
        return route;
    }

    static RegionInfoResponse region(Zone... zones) {
        RegionInfoResponse region = new RegionInfoResponse();
        region.zones = new ArrayList<>(Arrays.asList(zones));
        return region;
    }

    @Test
    public void matchesPickupToZoneIdsAndOneTripItemPerRoute() {
        Zone first = zone(Arrays.asList("1", "2"), route("economy", true, false, PaymentType.CASH, PaymentType.CORPORATE_ACCOUNT),
                route("comfort", true, false, PaymentType.CREDIT_CARD));
        PaymentMethod corporate = new PaymentMethod(PaymentType.CORPORATE_ACCOUNT);
        first.corporateAccounts = new ArrayList<>(Arrays.asList(corporate, null));
        first.markedIds = new ArrayList<>(Arrays.asList("comfort"));
        first.name = "Centre";
        first.category = new ZoneCategory();
        first.partnerAccountId = new AccountId();
        RegionInfoResponse region = region(first, zone(Arrays.asList("2", "3"), route("van", false, true)));

        // The ids are compared as sets, because both zones list 2 and the order of the found ids
        // is not what is checked.
        assertEquals(new HashSet<>(Arrays.asList("1", "2", "3")), new HashSet<>(ZoneFinder.findZones(INSIDE, region)));

        // There are three items, one per route, in zone order: economy and comfort from the first
        // zone, then van from the second.
        List<TripItem> items = ZoneFinder.buildRegionZones(INSIDE, region);
        assertEquals(3, items.size());
        // Each item carries its zone's name, category and partner account. It is marked only when
        // its route id is among the zone's marked ids, so comfort is marked and economy is not.
        TripItem economy = items.get(0);
        assertEquals("economy", economy.id);
        assertEquals("Centre", economy.zoneName);
        assertSame(first.category, economy.zoneCategory);
        assertSame(first.partnerAccountId, economy.partnerAccountId);
        assertFalse(economy.marked);
        assertTrue(items.get(1).marked);
        // CASH stays a payment method; CORPORATE_ACCOUNT becomes the zone's (non-null) accounts.
        assertEquals(2, economy.paymentMethods.size());
        assertEquals(PaymentType.CASH, economy.paymentMethods.get(0).kind);
        assertSame(corporate, economy.paymentMethods.get(1));
        assertEquals("van", items.get(2).id);
        // A zone with no route list gives no items; the region's other zones still do.
        Zone bare = zone(null);
        bare.routes = null;
        assertEquals(2, ZoneFinder.buildRegionZones(INSIDE, region(bare, first)).size());
    }

    @Test
    public void noMatchGivesNullAndFlagsFollowThePickupPermission() {
        RegionInfoResponse region = region(zone(null, route("a", true, false), route("b", false, true)));

        // Each lookup answers null, not an empty list, when nothing is found: for a null region,
        // or for a point outside every zone.
        assertNull(ZoneFinder.getZones(null));
        assertNull(ZoneFinder.findZones(OUTSIDE, region));
        assertNull(ZoneFinder.findZones(INSIDE, region)); // matched, but the zone has no ids
        assertNull(ZoneFinder.buildRegionZones(OUTSIDE, region));
        assertNull(ZoneFinder.buildRegionZones(INSIDE, null));

        // containsZone goes by routes, not ids: this zone has null ids yet counts, while a zone
        // with an empty route list does not.
        assertTrue(ZoneFinder.containsZone(INSIDE, region));
        assertFalse(ZoneFinder.containsZone(OUTSIDE, region));
        assertFalse(ZoneFinder.containsZone(INSIDE, region(zone(null))));
        // The preferred flag is found on the second route after the first lacks it.
        assertTrue(ZoneFinder.hasZoneFlag(INSIDE, region, true));
        // With false, the pickup permission is checked, which route a grants. With true, the
        // preferred permission is checked, which route a alone lacks, as the next check shows.
        assertTrue(ZoneFinder.hasZoneFlag(INSIDE, region, false));
        assertFalse(ZoneFinder.hasZoneFlag(INSIDE, region(zone(null, route("a", true, false))), true));
        assertFalse(ZoneFinder.hasZoneFlag(OUTSIDE, region, false));
    }
}

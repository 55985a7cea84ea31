/*
 * Checks StateMapper kind 2, which maps a TimeInfo (a pickup point plus region data) to an
 * Availability, using the form's third-party flag. The region helper builds one zone whose area is
 * the unit square from (0,0) to (1,1), with one route carrying the two pickup permissions.
 */
package app.pickuptime;

import static org.junit.Assert.assertEquals;

import availability.Availability;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Arrays;

import model.PickupInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import regions.RegionInfoResponse;
import regions.RouteItem;
import regions.Zone;

import state.StateSource;

import timing.TimeInfo;

@RunWith(RobolectricTestRunner.class)
public class StateMapperTest {
    /**
     * Lies inside the unit square zone built by region.
     */
    static final PickupInfo INSIDE = new PickupInfo(0.5, 0.5);

    static RegionInfoResponse region(boolean thirdParty, boolean pickup, boolean preferred) {
        RouteItem route = new RouteItem();
        route.pickupAllowed = pickup;
        route.preferredPickupAllowed = preferred;
        Zone zone = new Zone();
        zone.area = new ArrayList<>(Arrays.asList(Arrays.asList(
                new PickupInfo(0, 0), new PickupInfo(0, 1), new PickupInfo(1, 1), new PickupInfo(1, 0))));
        zone.routes = new ArrayList<>(Arrays.asList(route));
        RegionInfoResponse region = new RegionInfoResponse();
        region.zones = new ArrayList<>(Arrays.asList(zone));
        region.thirdParty = thirdParty;
        return region;
    }

    static Object availability(boolean thirdPartyEnabled, TimeInfo info) {
        // The state stream never emits and no timestamp source is given, so only the third-party
        // flag reaches the mapper.
        return new StateMapper(new StateSource(Observable.never(), null, thirdPartyEnabled), 2).apply(info);
    }

    @Test
    public void availabilityFromTimeInfoAndTheFormsPermission() {
        // Inside the zone with pickup allowed gives AVAILABLE, or AVAILABLE_ONLY_THIRD_PARTY when
        // the region is third party. The point (5,5) lies outside the square, so it is
        // NOT_AVAILABLE despite both permissions. Null and TimeInfo.NONE give UNKNOWN.
        assertEquals(Availability.AVAILABLE, availability(false, new TimeInfo(INSIDE, region(false, true, false))));
        assertEquals(Availability.AVAILABLE_ONLY_THIRD_PARTY, availability(false, new TimeInfo(INSIDE, region(true, true, false))));
        assertEquals(Availability.NOT_AVAILABLE, availability(false, new TimeInfo(new PickupInfo(5, 5), region(false, true, true))));
        assertEquals(Availability.UNKNOWN, availability(false, null));
        assertEquals(Availability.UNKNOWN, availability(true, TimeInfo.NONE));
        // A third-party-enabled form counts only the preferred pickup permission.
        assertEquals(Availability.AVAILABLE, availability(true, new TimeInfo(INSIDE, region(false, false, true))));
    }
}

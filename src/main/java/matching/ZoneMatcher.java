package matching;

import collections.CollectionUtils;

import java.util.List;

import model.PickupInfo;

import predicates.PickupPredicate;

import regions.RouteItem;

/** Matches a pickup to a zone's route. */
public abstract class ZoneMatcher {
    /** A route of a zone serves the pickup when the zone's area holds it. */
    public static boolean matches(PickupInfo pickup, List area, RouteItem route) {
        return route != null && CollectionUtils.any(area, new PickupPredicate(pickup, 0));
    }
}

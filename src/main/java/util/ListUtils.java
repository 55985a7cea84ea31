/*
 * Static helpers that treat a null collection as empty, plus small checks on waypoints and order
 * state.
 */
package util;

import booking.Waypoint;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import state.StateSource;

import waypoints.WaypointEntry;

/** Null-safe list helpers. */
public final class ListUtils {
    private ListUtils() {
    }

    public static boolean isNullOrEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Same result as isNullOrEmpty, so a null collection counts as empty.
     */
    public static boolean isEmpty(Collection collection) {
        return isNullOrEmpty(collection);
    }

    public static boolean isNotEmpty(Collection collection) {
        return !isNullOrEmpty(collection);
    }

    public static List orEmpty(List list) {
        return list == null ? Collections.emptyList() : list;
    }

    /**
     * Gives null for a null or empty list, and also when the first element is null, so a null
     * result does not prove the list is empty.
     */
    public static Object first(List list) {
        return firstOrNull(list);
    }

    public static Object firstOrNull(List list) {
        return isNullOrEmpty(list) ? null : list.get(0);
    }

    /** A list of the one value; empty for null. */
    public static List fromLong(Long value) {
        // For example, 5L gives [5] and null gives [].
        return value == null ? Collections.emptyList() : Collections.singletonList(value);
    }

    /** No waypoint, or one without a stop yet. */
    public static boolean isBlank(Waypoint waypoint) {
        // A non-null waypoint must be a WaypointEntry, or the cast throws ClassCastException; a
        // blank waypoint is null or has a null stop.
        return waypoint == null || ((WaypointEntry) waypoint).stop == null;
    }

    /** Whether the order form takes third-party pickup. */
    public static boolean isThirdPartyEnabled(StateSource source) {
        // The source must be non-null.
        return source.thirdPartyEnabled;
    }
}

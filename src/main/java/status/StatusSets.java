package status;

import domain.TripStatus;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/** Trip statuses grouped by what the wallet may do in them. */
public final class StatusSets {
    /** A card payment can be offered. */
    public static final Set<TripStatus> cardStatuses = Collections.unmodifiableSet(EnumSet.of(TripStatus.TRANSFERRING, TripStatus.FINISHED));
    /** The trip is still running, so the one-time load after it does not start. */
    public static final Set<TripStatus> blockedStatuses = Collections.unmodifiableSet(EnumSet.of(TripStatus.TRANSFERRING));
}

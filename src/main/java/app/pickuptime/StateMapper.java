/*
 * An RxJava Function whose kind chooses one of three mappings. Kinds 0 and 1 ignore the incoming
 * state set and run the ETA or pickup-time check again on the stored source, returning a
 * Completable. Any other kind maps a TimeInfo to an Availability.
 */
package app.pickuptime;

import availability.Availability;

import util.ListUtils;

import io.reactivex.rxjava3.functions.Function;

import java.util.Set;

import state.StateSource;

import timing.TimeInfo;

import zones.ZoneFinder;

public final class StateMapper implements Function {

    public final int kind;
    public final StateSource source;

    public StateMapper(StateSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object apply(Object object) {
        switch (kind) {
            case 0: {
                Set states = (Set) object;
                return PickupTimeStates.etaCompletable(source);
            }
            case 1: {
                Set states = (Set) object;
                return PickupTimeStates.pickupTimeCompletable(source);
            }
            default: {
                TimeInfo timeInfo = (TimeInfo) object;
                boolean enabled = ListUtils.isThirdPartyEnabled(source);
                // A null or NONE time info gives UNKNOWN. Otherwise, if the zone flag matches, the
                // result is AVAILABLE_ONLY_THIRD_PARTY for a third-party zone and AVAILABLE for
                // any other zone. If the flag does not match, the result is NOT_AVAILABLE.
                if (timeInfo == null || timeInfo == TimeInfo.NONE) {
                    return Availability.UNKNOWN;
                } else {
                    return ZoneFinder.hasZoneFlag(timeInfo.pickup, timeInfo.zone, enabled)
                            ? (timeInfo.zone.thirdParty
                            ? Availability.AVAILABLE_ONLY_THIRD_PARTY
                            : Availability.AVAILABLE)
                            : Availability.NOT_AVAILABLE;
                }
            }
        }
    }
}

/*
 * Maps one value to another inside reactive pipelines, and the constructor's kind chooses which
 * branch apply runs. Some branches unwrap response fields and put an empty default in place of
 * null. Others wrap values in Optional, turn an Optional's or Collection's presence into a
 * Boolean, filter results into Maybe, or turn an order's stops into route points. Several branches
 * hand off to ValueMapper or FallbackSupplier, each with its own kind. The only state an instance
 * holds is kind, so one object can serve any number of emissions.
 */
package app.checks;

import api.AddressDetails;
import api.FlaggedValue;
import api.ListResponse;
import api.OperationResult;
import api.OperationStatus;
import api.Order;
import api.ProfileResponse;

import booking.ResolvedStop;
import booking.Waypoint;

import common.LocationMapper;
import common.ValuePair;

import fallback.FallbackSupplier;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import mapping.ValueMapper;

import model.AccountId;
import model.Address;
import model.Coordinates;
import model.Location;
import model.Profile;
import model.RoutePoint;
import model.StopAddress;

import pickup.PickupSelection;

import profile.ProfileState;

import selection.SelectedItem;

import session.SessionState;

import util.ListUtils;

import waypoints.WaypointEntry;

// Each kind selects one mapping branch.
public final class OptionalMapper implements Function {
    /**
     * Fixed at construction. A kind not listed in apply falls to the default branch, which reports
     * whether a Collection is empty.
     */
    public final int kind;

    public OptionalMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {

        switch (this.kind) {
            // A response with no profile maps to ProfileState.EMPTY, so downstream code never
            // receives null here.
            case 5:
                Profile profile = ((ProfileResponse) obj).profile;
                return profile != null ? new ProfileState(profile) : ProfileState.EMPTY;
            case 19:
                // When the item list is present, the response's own list is returned rather than a
                // new one.
                ArrayList selectionItems = ((PickupSelection) obj).details.items;
                return selectionItems != null ? selectionItems : new ArrayList();
            case 21:
                ArrayList entries = ((AddressDetails) obj).entries;
                return entries == null ? new ArrayList() : entries;
            case 15:
                // An empty Optional gives the immutable empty list; otherwise the result is
                // whatever ValueMapper kind 27 produces.
                return (List) ((Optional) obj).map(new ValueMapper(27)).orElse(Collections.emptyList());
            case 18:
                return (Collection) ((Optional) obj).map(new ValueMapper(28)).orElse(Collections.emptySet());
            case 6:
                ProfileState profileState = ((SessionState) obj).profileState;
                return profileState != null ? profileState : ProfileState.EMPTY;
            case 26:
                OperationResult result = (OperationResult) obj;
                // Only a SUCCEEDED result is emitted; any other status completes empty, so the
                // result drops out of a flat-mapping pipeline.
                if (result.status == OperationStatus.SUCCEEDED) {
                    return Maybe.just(result);
                }
                return MaybeEmpty.INSTANCE;
            case 12:
                ValuePair pair = (ValuePair) obj;
                Waypoint waypoint = (Waypoint) pair.first;
                // A stop resolves only when the waypoint exists, has a stop with a location, and
                // the paired Optional holds details. For example, a stop without a location, or an
                // empty details Optional, yields ResolvedStop.NONE. A non-null first element is
                // cast to WaypointEntry.
                StopAddress stopAddress = waypoint != null ? ((WaypointEntry) waypoint).stop : null;
                boolean hasLocation = stopAddress != null && stopAddress.location != null;
                ResolvedStop none = ResolvedStop.NONE;
                if (hasLocation) {
                    AddressDetails details = (AddressDetails) ((Optional) pair.second).orElse(null);
                    if (details != null) {
                        return Observable.just(new ResolvedStop(LocationMapper.fromStop(((WaypointEntry) waypoint).stop), details));
                    }
                }
                return Observable.just(none);
            case 10:
                // Gives an empty Optional when the pair's first element is null.
                return Optional.ofNullable((AccountId) ((ValuePair) obj).first);
            case 11:
                return Optional.ofNullable((SelectedItem) obj);
            case 22:
                // Cases 22, 2, 0, 17, 13 and 24 use Optional.of, which throws NullPointerException
                // on a null input.
                return Optional.of((Address) obj);
            case 2:
                return Optional.of((Address) obj);
            case 0:
                return Optional.of(obj);
            case 17:
                return Optional.of((PickupSelection) obj);
            case 13:
                return Optional.of((AddressDetails) obj);
            case 24:
                return Optional.of((String) obj);
            case 23:
                return ListUtils.fromLong((Long) obj);
            case 9:
                // Ignores the input and emits a pair whose two elements are null.
                return new ValuePair(null, null);
            case 7:
                Optional optional = (Optional) obj;
                // Builds one RoutePoint per stop and keeps the list's order and size, so stops [A,
                // null] give [point(A), null]. An empty Optional, a null order or a null stop list
                // returns the immutable empty list.
                ArrayList arrayList3 = null;
                List emptyList = Collections.emptyList();
                if (optional.isPresent()) {
                    Order order = (Order) optional.get();
                    if (order != null) {
                        ArrayList stops = order.stops;
                        if (stops != null) {
                            ArrayList points = new ArrayList(stops.size());
                            Iterator it = stops.iterator();
                            while (it.hasNext()) {
                                StopAddress stop = (StopAddress) it.next();
                                if (stop == null) {
                                    points.add(null);
                                } else {
                                    Location location = stop.location;
                                    Address address = stop.address;
                                    // A stop without an address still yields a point, with null
                                    // address text. Its coordinates always come from
                                    // LocationMapper.fromLocation, even when the location is null.
                                    String addressText = address != null ? address.formatted : null;
                                    Coordinates coordinates = LocationMapper.fromLocation(location);
                                    RoutePoint point = new RoutePoint();
                                    point.coordinates = coordinates;
                                    point.addressText = addressText;
                                    points.add(point);
                                }
                            }
                            arrayList3 = points;
                        }
                    }
                    if (arrayList3 != null) {
                        emptyList = arrayList3;
                    }
                }
                return emptyList;
            case 27:
                FlaggedValue flagged = (FlaggedValue) obj;
                // The flag must be non-null. Only true emits the wrapped value; false completes
                // empty.
                if (flagged.flag.booleanValue()) {
                    return Maybe.just(flagged.value);
                }
                return MaybeEmpty.INSTANCE;
            case 20:
                return (Collection) ((Optional) obj).map(new ValueMapper(29)).orElse(Collections.emptySet());
            case 16:
                return ((PickupSelection) obj).details;
            case 1:
                // When the Optional is empty, FallbackSupplier kind 14 provides the source lazily
                // through orElseGet.
                return (MaybeSource) ((Optional) obj).map(new ValueMapper(22)).orElseGet(new FallbackSupplier(14));
            case 28:
                return Boolean.valueOf(((Optional) obj).isPresent());
            case 8:
                Optional optional2 = (Optional) obj;
                // An absent order gives 0, so 0 stands for no order as well as for a zero pickup
                // time.
                return Long.valueOf(optional2.isPresent() ? ((Order) optional2.get()).pickupTime : 0L);
            case 25:
                // Case 25 is true for a non-empty collection, while the default branch below is
                // true for an empty one.
                return Boolean.valueOf(!((Collection) obj).isEmpty());
            case 14:
                return Boolean.valueOf(((Optional) obj).isPresent());
            case 4:
                ArrayList listItems = ((ListResponse) obj).items;
                // A missing item list completes empty instead of emitting null.
                return listItems != null ? Maybe.just(listItems) : MaybeEmpty.INSTANCE;
            case 3:
                // Ignores the input and always fails with this message.
                return Maybe.error(new Throwable("Client estimation has failed"));
            default:
                return Boolean.valueOf(((Collection) obj).isEmpty());
        }
    }
}

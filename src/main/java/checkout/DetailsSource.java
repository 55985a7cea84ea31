package checkout;

import io.reactivex.rxjava3.core.Maybe;

import model.PickupInfo;

/** Gives the details (model.PointDetails) of the stop at a point, nothing when it has none. */
public interface DetailsSource {
    Maybe fetch(PickupInfo point);
}

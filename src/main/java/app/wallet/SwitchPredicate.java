package app.wallet;

import entity.MapPoint;

import geo.GeoUtils;

import io.reactivex.rxjava3.functions.BiPredicate;

/** Kind 19: two map points are alike when they are at the same coordinates. */
public class SwitchPredicate implements BiPredicate<Object, Object> {
    public final int kind;

    public SwitchPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object first, Object second) {
        return GeoUtils.isSame(((MapPoint) first).location, ((MapPoint) second).location, false);
    }
}

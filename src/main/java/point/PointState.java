package point;

import entity.MapPoint;

import route.RouteState;

/** A route point's state: the map point chosen for it, if any. */
public class PointState implements RouteState {
    public final MapPoint point;

    public PointState(MapPoint point) {
        this.point = point;
    }
}

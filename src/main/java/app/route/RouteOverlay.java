/*
 * Stores a route as a list of points plus the straight segments between them, and drives a
 * RouteRenderer that is created when the overlay attaches to a MapLayer and dropped when it
 * detaches. The renderer's styles depend on the route type. The renderer's visibility follows the
 * overlay's visible flag and is shown with or without animation. setRoute rebuilds the points,
 * segments and total length and redraws a visible renderer; interpolate finds a point along one
 * segment.
 */
package app.route;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import attach.Attachable;

import model.PickupInfo;

import maps.marker.RouteRenderer;

import screen.MapLayer;

import styles.BasicStyle;
import styles.ConnectiveStyle;
import styles.RouteStyle;

public final class RouteOverlay extends BaseOverlay<Attachable> {

    public final String routeType;

    public ArrayList<PickupInfo> points = new ArrayList<>();
    /**
     * n points give n-1 segments, and totalLength is the sum of their lengths.
     */
    public ArrayList<Segment> segments = new ArrayList<>();
    public float totalLength;

    public RouteRenderer renderer;
    public boolean animated;
    public boolean visible = true;

    public RouteOverlay(String routeType) {
        this.routeType = routeType;
    }

    @Override
    public void reset() {
        super.reset();
        attachRenderer(null);
        segments.clear();
        points.clear();
    }

    public void attachRenderer(RouteRenderer newRenderer) {
        // The old renderer is hidden only when it is being replaced, so passing the current
        // renderer again leaves it showing.
        if (renderer != newRenderer && renderer != null) {
            renderer.hide();
        }
        renderer = newRenderer;
        if (renderer != null) {
            // CONNECTIVE_ROUTE gets a basic style and a connective style, ARRIVE_ROUTE gets just a
            // basic style, and any other type gets no styles.
            if (routeType.equals("CONNECTIVE_ROUTE")) {
                renderer.styles = Arrays.asList(new RouteStyle[]{new BasicStyle(), new ConnectiveStyle(renderer.style)});
            } else if (routeType.equals("ARRIVE_ROUTE")) {
                renderer.styles = Collections.singletonList(new BasicStyle());
            } else {
                renderer.styles = null;
            }
            renderer.overlay = this;
            // Brings a newly attached renderer in line with the overlay's visibility, and does
            // nothing if the two already agree.
            if (renderer.visible != visible) {
                renderer.visible = visible;
                if (visible) {
                    renderer.show(animated);
                } else {
                    renderer.hide();
                }
            }
        }
    }

    public void setRoute(List<PickupInfo> points) {
        // Null or empty input leaves empty lists and a total length of zero. For example, three
        // points give two segments, and totalLength is the sum of those two segment lengths.
        this.points = new ArrayList<>();
        this.segments = new ArrayList<>();
        totalLength = 0;
        if (points != null && !points.isEmpty()) {
            // Copies the input, so later changes to the caller's list do not change the route.
            this.points = new ArrayList<>(points);
            for (int i = 0, size = this.points.size(); i < size - 1; ++i) {
                Segment segment = new Segment(this.points.get(i), this.points.get(i + 1));
                totalLength += segment.length;
                this.segments.add(segment);
            }
        }
        if (renderer != null && renderer.visible) {
            // A route change redraws a visible renderer without animation.
            renderer.show(false);
        }
    }

    @Override
    public void onDetached(Attachable parent) {
        attachRenderer(null);
    }

    @Override
    public void onAttached(Attachable parent) {
        attachRenderer(new RouteRenderer(((MapLayer) parent).getMap(), ((MapLayer) parent).style));
    }

    public void setVisible(boolean visible) {
        // Does nothing if the flag is unchanged; otherwise a present renderer is shown or hidden
        // to match.
        if (this.visible != visible) {
            this.visible = visible;
            if (renderer != null) {
                if (renderer.visible != visible) {
                    renderer.visible = visible;
                    if (visible) {
                        renderer.show(animated);
                    } else {
                        renderer.hide();
                    }
                }
            }
        }
    }

    // Point at route distance t on a segment that starts at route distance tn.
    public static PickupInfo interpolate(float t, float tn, Segment s) {
        // The endpoints return the stored point objects; any other t gives linearly interpolated
        // lat and lng. For example, t - tn = 5 on a segment of length 10 gives the midpoint.
        if (t == tn) {
            return s.item1;
        } else if (t == tn + s.length) {
            return s.item2;
        } else {
            double lat = s.item1.lat + ((t - tn) / s.length) * (s.item2.lat - s.item1.lat);
            double lng = s.item1.lng + ((t - tn) / s.length) * (s.item2.lng - s.item1.lng);
            return new PickupInfo(lat, lng);
        }
    }
}

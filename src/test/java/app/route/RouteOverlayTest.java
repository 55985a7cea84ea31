/*
 * Tests RouteOverlay. On attach to a map layer it creates a RouteRenderer with styles chosen by
 * the route type string. It splits a set route into segments between consecutive points, with
 * their lengths and a total, and hands the points to the renderer while visible. interpolate gives
 * the point at a distance along one segment, given that segment's start distance.
 */
package app.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import mapobjects.MapHandle;
import maps.marker.RouteRenderer;
import model.PickupInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import screen.MapLayer;
import styles.BasicStyle;
import styles.ConnectiveStyle;
import styles.RouteStyle;

@RunWith(RobolectricTestRunner.class)
public class RouteOverlayTest {

    private final MapHandle map = new MapHandle();
    private final RouteStyle layerStyle = new BasicStyle();
    private final MapLayer layer = new MapLayer(map, layerStyle);
    /**
     * Points 0.01 degrees apart, first in longitude at the equator and then in latitude, so each
     * step is about 1113 m.
     */
    private final PickupInfo p0 = new PickupInfo(0.0, 0.0), p1 = new PickupInfo(0.0, 0.01), p2 = new PickupInfo(0.01, 0.01);

    @Test
    public void connectiveRouteIsMeasuredStyledAndDrawn() {
        RouteOverlay overlay = new RouteOverlay("CONNECTIVE_ROUTE");
        overlay.onAttached(layer);
        RouteRenderer renderer = overlay.renderer;
        // Attaching registers the renderer with the map; the connective type gets a BasicStyle and
        // then a ConnectiveStyle built on the layer's style.
        assertEquals(List.of(renderer), map.routes);
        assertTrue(renderer.styles.get(0) instanceof BasicStyle);
        assertSame(layerStyle, ((ConnectiveStyle) renderer.styles.get(1)).base);

        overlay.setRoute(List.of(p0, p1, p2));
        assertEquals(2, overlay.segments.size());
        // Three points give two segments; the first is about 1113 m (within 5 m), and the total is
        // the sum of both.
        assertEquals(1113f, overlay.segments.get(0).length, 5f);
        assertEquals(overlay.segments.get(0).length + overlay.segments.get(1).length, overlay.totalLength, 0.01f);
        assertEquals(List.of(p0, p1, p2), renderer.drawn);

        Segment second = overlay.segments.get(1);
        float start = overlay.segments.get(0).length;
        // A quarter of the way from p1 to p2, the latitude is 0.0025 of the 0.01 rise and the
        // longitude is unchanged; at either end the segment's own point objects are returned.
        PickupInfo quarter = RouteOverlay.interpolate(start + second.length / 4, start, second);
        assertEquals(0.0025, quarter.lat, 1e-6);
        assertEquals(0.01, quarter.lng, 1e-9);
        assertSame(p1, RouteOverlay.interpolate(start, start, second));
        assertSame(p2, RouteOverlay.interpolate(start + second.length, start, second));
    }

    @Test
    public void stylesFollowRouteType() {
        RouteOverlay arrive = new RouteOverlay("ARRIVE_ROUTE");
        arrive.onAttached(layer);
        assertEquals(1, arrive.renderer.styles.size());
        assertTrue(arrive.renderer.styles.get(0) instanceof BasicStyle);
        RouteOverlay other = new RouteOverlay("OTHER");
        other.onAttached(layer);
        // Any other route type leaves the style list null rather than empty.
        assertNull(other.renderer.styles);
    }

    @Test
    public void visibilityReachesTheRendererAndDetachHidesIt() {
        RouteOverlay overlay = new RouteOverlay("ARRIVE_ROUTE");
        // Visibility set before attach is applied to the new renderer, which is then not on the
        // map and draws nothing when a route is set.
        overlay.setVisible(false);
        overlay.onAttached(layer);
        RouteRenderer renderer = overlay.renderer;
        assertFalse(renderer.visible);
        assertTrue(map.routes.isEmpty());
        overlay.setRoute(List.of(p0, p1));
        assertNull(renderer.drawn);

        // Becoming visible draws the route already held.
        overlay.setVisible(true);
        assertTrue(renderer.visible);
        assertEquals(List.of(p0, p1), renderer.drawn);

        // Detach clears the overlay's renderer field, and the map holds no route afterwards.
        overlay.onDetached(layer);
        assertNull(overlay.renderer);
        assertTrue(map.routes.isEmpty());
    }

    @Test
    public void shortOrMissingRoutesHaveNoSegments() {
        RouteOverlay overlay = new RouteOverlay("ARRIVE_ROUTE");
        // A single point is kept but yields no segment; a null route clears the points and resets
        // the total to zero.
        overlay.setRoute(List.of(p0));
        assertTrue(overlay.segments.isEmpty());
        assertEquals(1, overlay.points.size());
        overlay.setRoute(null);
        assertTrue(overlay.points.isEmpty());
        assertEquals(0f, overlay.totalLength, 0);
    }
}

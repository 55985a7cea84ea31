/*
 * Tests of how markers place handles on a MapHandle through a MarkerManager. A marker gets its
 * handle, marker.marker, once it has a position, and the map's markers list holds the handles
 * shown. Removal or a null position takes the handle away again. Each test gets a fresh map and
 * manager.
 */
package maps.marker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import mapobjects.MapHandle;
import mapobjects.MarkerHandle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapMarkerTest {

    private final MapHandle map = new MapHandle();
    private final MarkerManager manager = new MarkerManager(map);
    private final LatLng a = new LatLng(1, 2), b = new LatLng(3, 4), c = new LatLng(5, 6);

    private static Bitmap bitmap(int width, int height) {
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void markerIsAddedMovedRemovedReiconedAndRotated() {
        Bitmap tall = bitmap(40, 60);
        RotatableMarker marker = new RotatableMarker(new IconOptions(tall), 1, 0);
        marker.setRotation(30f);
        marker.setPosition(manager, a);
        MarkerHandle handle = marker.marker;
        assertEquals(List.of(handle), map.markers);
        assertSame(a, handle.position);
        assertSame(tall, handle.icon);
        // A tall 40 by 60 bitmap is anchored at the horizontal middle and at 40/60, about 0.667,
        // vertically.
        assertEquals(0.5f, handle.anchorU, 1e-6);
        assertEquals(40f / 60f, handle.anchorV, 1e-6);

        marker.setPosition(manager, b);
        assertSame(b, handle.position);
        // While dragging, the marker keeps the new position c for itself but leaves the handle on
        // the map at b.
        marker.dragging = true;
        marker.setPosition(manager, c);
        assertSame(b, handle.position);
        assertSame(c, marker.position);

        marker.remove(manager);
        assertTrue(map.markers.isEmpty());
        assertNull(marker.marker);
        // Adding again builds a handle at the remembered position c and keeps the 30 degree
        // rotation set before the first add.
        marker.add(manager);
        assertSame(c, marker.marker.position);
        assertEquals(30f, marker.marker.rotation, 0);

        Bitmap square = bitmap(20, 20);
        marker.setOptions(new IconOptions(square, 0));
        assertSame(square, marker.marker.icon);
        assertEquals(0.5f, marker.marker.anchorV, 0);
    }

    @Test
    public void anchorsFollowBitmapSize() {
        assertEquals(0.5f, new IconOptions(bitmap(30, 30)).anchorV, 0);
        // A square bitmap gets 0.5, and so does the tall 40 by 60 one when a second argument is
        // given, though the one-argument form anchors it at 40/60.
        assertEquals(0.5f, new IconOptions(bitmap(40, 60), 7).anchorV, 0);
    }

    @Test
    public void clusteringHidesAndRemovalUnselects() {
        // With clustering on, a placed marker's handle is hidden, and the manager tracks the
        // marker both in its clustered set and by its handle. A null position undoes all of this
        // and clears a selection that points at the marker.
        manager.clusteringEnabled = true;
        MapMarker marker = new MapMarker(new IconOptions(bitmap(10, 10)));
        marker.setPosition(manager, a);
        assertFalse(marker.marker.visible);
        assertTrue(manager.clusteredMarkers.contains(marker));
        assertSame(marker, manager.markersByHandle.get(marker.marker));

        manager.selectedMarker = marker;
        marker.setPosition(manager, null);
        assertNull(marker.marker);
        assertNull(manager.selectedMarker);
        assertTrue(manager.clusteredMarkers.isEmpty());
        assertTrue(manager.markersByHandle.isEmpty());
        assertTrue(map.markers.isEmpty());
    }

    @Test
    public void addKeepsAFoundHandleAndReplacesALostOne() {
        MapMarker marker = new MapMarker(new IconOptions(bitmap(10, 10)));
        // With no position yet, add creates no handle.
        marker.add(manager);
        assertNull(marker.marker);

        marker.setPosition(manager, a);
        MarkerHandle first = marker.marker;
        marker.add(manager);
        assertSame(first, marker.marker);

        // Once the manager no longer knows the handle, add builds a new one.
        manager.markersByHandle.clear();
        marker.add(manager);
        assertNotSame(first, marker.marker);
    }

    @Test
    public void setOptionsSkipsTheSameAppliedOptions() {
        IconOptions options = new IconOptions(bitmap(10, 10));
        MapMarker marker = new MapMarker(options);
        marker.setPosition(manager, a);
        // Clearing the icon by hand shows whether setOptions touches the handle: given the options
        // already applied, it leaves the icon null.
        marker.marker.icon = null;
        marker.setOptions(options);
        assertNull(marker.marker.icon);
    }
}

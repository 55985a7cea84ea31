/*
 * Keeps one map marker in step with its stored position, icon options, drag flag and z-index. It
 * creates the map-side handle lazily and removes it when the position becomes null. Adding and
 * removing go through a MarkerManager, whose handle map and clustered set are updated together
 * with the handle. setOptions pushes icon and anchor changes to an existing handle over two parcel
 * transactions, and the added flag records whether the current options are on a live handle.
 */
package maps.marker;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import mapobjects.IconDescriptor;
import mapobjects.MarkerHandle;
import mapobjects.MarkerSpec;

import mapsinternal.MarkerDelegate;
import mapsinternal.MarkerProxy;
import mapsinternal.ParcelHelper;

import objectwrap.WrappedObject;

public class MapMarker extends BaseMarker
{
    public IconOptions options;

    /**
     * Null until addToMap succeeds and again after remove; each setter checks it, and values set
     * earlier go into the MarkerSpec when the handle is created.
     */
    public MarkerHandle marker;

    /**
     * Set by addToMap and by a setOptions that reaches both transactions, cleared when setOptions
     * runs without a handle; setOptions reads it to skip repeated work.
     */
    public boolean added;

    public MapMarker(IconOptions options)
    {
        this.options = options;
    }

    @Override
    public void setPosition(MarkerMap map, LatLng position)
    {
        this.position = position;

        if (position == null)
        {
            remove(map);
        }
        else
        {
            // The first non-null position creates the handle; while dragging is set, only the
            // stored position changes and the handle keeps its own.
            if (marker == null)
            {
                addToMap(map, position);
            }
            else if (!dragging)
            {
                marker.setPosition(position);
            }
        }

    }

    @Override
    public final void setDraggable(boolean draggable)
    {
        this.draggable = draggable;

        if (marker != null)
            marker.setDraggable(draggable);
    }

    @Override
    public final void setZIndex(int zIndex)
    {
        this.zIndex = zIndex;

        if (marker != null)
            marker.setZIndex(zIndex);
    }

    @Override
    public void add(MarkerMap map)
    {
        LatLng position = this.position;

        if (position != null)
            addToMap(map, position);
        else
            remove(map);
    }

    public final void addToMap(MarkerMap map, LatLng position)
    {
        MarkerHandle marker = this.marker;
        if (marker != null)
        {
            // If the manager still finds this marker, it is already on the map; otherwise a new
            // handle replaces the old reference.
            if (map.find(this) != null)
                return;
        }

        MarkerSpec options = new MarkerSpec();
        options.draggable = draggable;
        // Checked after the early return, so an already-added marker returns before a null
        // position is looked at.
        if (position == null)
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        options.position = position;
        options.visible = visible;
        IconOptions iconOptions = this.options;
        options.icon = iconOptions.icon;
        options.anchorU = iconOptions.anchorU;
        options.anchorV = iconOptions.anchorV;
        options.zIndex = zIndex;

        MarkerManager manager = (MarkerManager) map;
        // with clustering on, the manager tracks the marker and it starts hidden
        if (visible && manager.clusteringEnabled)
        {
            manager.clusteredMarkers.add(this);
            options.visible = false;
        }
        MarkerHandle handle = manager.map.addMarker(options);
        // remove deletes this entry again, which keeps the handle map and the marker paired.
        manager.markersByHandle.put(handle, this);
        this.marker = handle;
        added = true;
    }

    @Override
    public void remove(MarkerMap map)
    {
        MarkerHandle marker = this.marker;
        if (marker != null)
        {
            MarkerManager manager = (MarkerManager) map;
            // Mirrors the condition in addToMap, and also clears the manager's selection when it
            // points at this marker.
            if (visible && manager.clusteringEnabled)
            {
                manager.clusteredMarkers.remove(this);
                if (this == manager.selectedMarker)
                    manager.selectedMarker = null;
            }
            manager.markersByHandle.remove(marker);
            marker.remove();
            this.marker = null;
        }
    }

    public final void setOptions(IconOptions options)
    {
        // The same options on a live handle need no transactions.
        if (this.options == options && added)
            return;

        this.options = options;
        MarkerHandle marker = this.marker;
        if (marker != null)
        {
            IconOptions iconOptions = this.options;
            IconDescriptor bitmapDescriptor = iconOptions.icon;

            MarkerDelegate delegate = marker.delegate;
            try
            {
                // transaction 18 sets the icon
                if (bitmapDescriptor == null)
                {
                    MarkerProxy proxy = (MarkerProxy) delegate;
                    Parcel parcel = proxy.obtainParcel();
                    ParcelHelper.writeInterface(parcel, null);
                    proxy.transact(parcel, 18);
                }
                else
                {
                    WrappedObject iBitmapDescriptor = bitmapDescriptor.wrapped;
                    MarkerProxy proxy = (MarkerProxy) delegate;
                    Parcel parcel = proxy.obtainParcel();
                    ParcelHelper.writeInterface(parcel, iBitmapDescriptor);
                    proxy.transact(parcel, 18);
                }

                float anchorU = iconOptions.anchorU;
                float anchorV = iconOptions.anchorV;

                try
                {
                    // transaction 19 sets the anchor
                    MarkerProxy proxy = (MarkerProxy) delegate;
                    Parcel parcel = proxy.obtainParcel();
                    parcel.writeFloat(anchorU);
                    parcel.writeFloat(anchorV);
                    proxy.transact(parcel, 19);

                    // Reached only after both transactions; a RemoteException leaves added
                    // unchanged and is rethrown unchecked.
                    added = true;
                    return;
                }
                catch (RemoteException e)
                {
                    throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
                }

            }
            catch (RemoteException e)
            {
                throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
            }
        }

        // With no handle, the options are kept for the next addToMap, and clearing added stops the
        // next setOptions call from returning early.
        added = false;
    }
}

/*
 * Applies parcelled icon and anchor changes to one marker. A caller takes a parcel from
 * obtainParcel, writes the arguments, and passes it to transact with a code, which reads them back
 * into the marker's fields.
 */
package mapsinternal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import mapobjects.MarkerHandle;

import objectwrap.WrappedObject;

/**
 * Delegate that takes parcelled calls for one marker: transaction 18 sets the icon, 19 the anchor.
 */
public final class MarkerProxy implements MarkerDelegate {

    static final String DESCRIPTOR = "mapsinternal.MarkerDelegate";

    public final MarkerHandle marker;

    public MarkerProxy(MarkerHandle marker) {
        this.marker = marker;
    }

    public Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(DESCRIPTOR);
        return parcel;
    }

    public void transact(Parcel data, int code) throws RemoteException {
        try {
            // Rewinds to the start, since writing left the position at the end, so the interface
            // token is read first.
            data.setDataPosition(0);
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case 18: {
                    IBinder icon = data.readStrongBinder();
                    marker.icon = icon == null ? null : ((WrappedObject) icon).value;
                    break;
                }
                case 19:
                    marker.anchorU = data.readFloat();
                    marker.anchorV = data.readFloat();
                    break;
            }
        } finally {
            // Recycled even when reading fails, so a caller must not use the parcel after
            // transact.
            data.recycle();
        }
    }
}

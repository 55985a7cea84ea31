package mapsinternal;

import android.os.Parcel;

import objectwrap.WrappedObject;

public final class ParcelHelper {

    // Writes the wrapper as a binder, or null, for the other side to read back.
    public static void writeInterface(Parcel parcel, WrappedObject object) {
        parcel.writeStrongBinder(object);
    }
}

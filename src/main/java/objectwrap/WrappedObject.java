package objectwrap;

import android.os.Binder;

/**
 * An object wrapped in a binder so it can be written to a parcel and read back on the same side.
 */
public final class WrappedObject extends Binder {

    public final Object value;

    public WrappedObject(Object value) {
        this.value = value;
    }
}

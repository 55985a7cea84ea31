package mapobjects;

import objectwrap.WrappedObject;

/**
 * A marker icon, wrapped so it can be handed to the map through a parcel.
 */
public final class IconDescriptor {

    public final WrappedObject wrapped;

    public IconDescriptor(WrappedObject wrapped) {
        this.wrapped = wrapped;
    }
}

package model;

/** The area the service runs in: its centre and the search radius around it, in metres. */
public final class ServiceArea {
    public final PickupInfo center;
    public final float radius;

    public ServiceArea(PickupInfo center, float radius) {
        this.center = center;
        this.radius = radius;
    }
}

/*
 * A geocoded address: the point is fixed at construction, while each address part is a separate
 * mutable string, left null until set.
 */
package model;

/** A geocoded address at a point. */
public class GeoAddress {
    public final PickupInfo point;
    public String subThoroughfare;
    public String thoroughfare;
    public String subLocality;
    public String locality;
    public String subAdminArea;
    public String adminArea;
    public String countryName;
    public String postalCode;
    public String countryCode;
    public String featureName;
    public String premises;
    public String addressLine;

    public GeoAddress(PickupInfo point) {
        this.point = point;
    }
}

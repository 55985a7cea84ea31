// Stand-in for Google Play services maps (com.google.android.gms.maps.model.LatLng), which is not served
// on Maven Central: a point in degrees, as the app's markers hold it.
package com.google.android.gms.maps.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}

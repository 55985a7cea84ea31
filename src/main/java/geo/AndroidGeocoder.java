package geo;

import logging.Logger;

/** Geocodes points with the Android platform geocoder; its results become GeoAddress values. */
public class AndroidGeocoder {
    public final Logger log = Logger.forClass(AndroidGeocoder.class);
}

package geo;

import logging.Logger;

/** Loads the places near a point from the platform place buffer. */
public class NearbyPlacesLoader {
    public final Logger log = Logger.forClass(NearbyPlacesLoader.class);
}

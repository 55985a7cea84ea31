package places;

import android.location.Location;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Stand-in for the online place search service, which can't be had here. It holds the places it is
 * given (by the start or a test) and answers from them: predictions are the places whose name or
 * address contains the text (case-insensitive) within the radius of the centre, details are looked up
 * by id. While offline every call fails as an unreachable host. Session tokens are taken as the real
 * service takes them (to group a search's requests); the stand-in bills nothing, so it ignores them.
 */
public final class PlaceSearchService {

    public static final class Place {
        public final String id;
        public final String name;
        public final String address;
        public final double lat;
        public final double lng;

        Place(String id, String name, String address, double lat, double lng) {
            this.id = id;
            this.name = name;
            this.address = address;
            this.lat = lat;
            this.lng = lng;
        }
    }

    private final Map<String, Place> places = new LinkedHashMap<>();
    public volatile boolean online = true;

    public synchronized void add(String id, String name, String address, double lat, double lng) {
        places.put(id, new Place(id, name, address, lat, lng));
    }

    public synchronized List<Place> findPredictions(String text, double lat, double lng, float radius,
            String sessionToken) throws IOException {
        checkOnline();
        String needle = text.toLowerCase(Locale.ROOT);
        List<Place> found = new ArrayList<>();
        for (Place place : places.values()) {
            boolean matches = place.name.toLowerCase(Locale.ROOT).contains(needle)
                    || place.address.toLowerCase(Locale.ROOT).contains(needle);
            if (matches && distance(lat, lng, place.lat, place.lng) <= radius) {
                found.add(place);
            }
        }
        return found;
    }

    public synchronized Place fetchPlace(String id, String sessionToken) throws IOException {
        checkOnline();
        Place place = places.get(id);
        if (place == null) {
            throw new NoSuchElementException("NOT_FOUND: " + id);
        }
        return place;
    }

    private void checkOnline() throws UnknownHostException {
        if (!online) {
            throw new UnknownHostException("place search service unreachable");
        }
    }

    // Distance in metres.
    private static float distance(double lat1, double lng1, double lat2, double lng2) {
        float[] results = new float[1];
        Location.distanceBetween(lat1, lng1, lat2, lng2, results);
        return results[0];
    }
}

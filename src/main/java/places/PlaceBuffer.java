package places;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** Places read from the platform, to be released once read; a released buffer holds none. */
public class PlaceBuffer implements Iterable {
    public List places;

    public PlaceBuffer(List places) {
        this.places = places;
    }

    @Override
    public Iterator iterator() {
        return places.iterator();
    }

    /** Frees the places read. */
    public void release() {
        places = Collections.emptyList();
    }
}

package places;

import java.util.Iterator;
import java.util.List;

/** Places read from the platform, to be released once read. */
public class PlaceBuffer implements Iterable {
    public final List places;

    public PlaceBuffer(List places) {
        this.places = places;
    }

    @Override
    public Iterator iterator() {
        return places.iterator();
    }

    /** The places are held in memory, so there is nothing to free. */
    public void release() {
    }
}

package places;

import java.util.Iterator;
import java.util.List;

/** Places read from the platform, held until released; a released buffer can't be read. */
public class PlaceBuffer implements Iterable {
    public final List places;
    public boolean released;

    public PlaceBuffer(List places) {
        this.places = places;
    }

    @Override
    public Iterator iterator() {
        if (released) {
            throw new IllegalStateException("Place buffer is released");
        }
        return places.iterator();
    }

    public void release() {
        released = true;
    }
}

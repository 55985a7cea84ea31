package geo;

import java.util.List;

/** A list replaced by a new one, the rows from offset on being the ones to redraw. */
public class ListChanges {
    public final List previous;
    public final List current;
    public final int offset;

    public ListChanges(List previous, List current, int offset) {
        this.previous = previous;
        this.current = current;
        this.offset = offset;
    }
}

package eta;

import java.util.Collection;

/** The address suggestions shown: two groups of places and whether they are shown. */
public class SuggestionsState {
    public final Collection first;
    public final Collection second;
    public final boolean visible;

    public SuggestionsState(Collection first, Collection second, boolean visible) {
        this.first = first;
        this.second = second;
        this.visible = visible;
    }
}

package combined;

import java.util.Collection;
import java.util.Optional;
import java.util.Set;

/** A selection, the current state keys and the items, taken together. */
public class CombinedState {
    public final Optional selection;
    public final Set states;
    public final Collection items;

    public CombinedState(Optional selection, Set states, Collection items) {
        this.selection = selection;
        this.states = states;
        this.items = items;
    }
}

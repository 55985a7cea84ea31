package regions;

import java.util.Optional;

/** Loads the info of the current region; on failure it falls back to no info. */
public class RegionInfoLoader extends RegionTask {
    /** The last region info the loader gave, empty when none was found. */
    public Optional info = Optional.empty();
}

package regions;

/** Loads the info of the current region; on failure it falls back to no info. */
public class RegionInfoLoader extends RegionTask {
}

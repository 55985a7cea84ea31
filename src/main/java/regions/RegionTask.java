package regions;

import logging.Logger;

/** A background lookup of the region (drivers search, region info) that logs its own failures. */
public abstract class RegionTask {
    public final Logger log = Logger.forClass(getClass());
}

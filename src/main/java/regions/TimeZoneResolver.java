package regions;

import logging.Logger;

/** Resolves the time zone of a point; on failure the device's default zone is used. */
public class TimeZoneResolver {
    public final Logger log = Logger.forClass(TimeZoneResolver.class);
    /** The point being resolved, cleared once a fallback was given. */
    public Object point;
}

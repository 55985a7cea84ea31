package common;

public abstract class TimeUtils {
    /** A UTC time shifted by the place's offset (same unit) to its local time. */
    public static long toLocalTime(long time, long offset) {
        return time + offset;
    }
}

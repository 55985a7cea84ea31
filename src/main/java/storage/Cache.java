package storage;

/**
 * The app's cache.
 */
public class Cache extends prefs.PointsPreferences {
}

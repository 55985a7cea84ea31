package cache;

/** Holds the app's user cache. */
public final class CacheHolder {
    public final storage.ItemCache cache;

    public CacheHolder(storage.ItemCache cache) {
        this.cache = cache;
    }
}

package stores;

import java.util.Map;

import storage.Cache;
import storage.Store;

/**
 * The payment repository's data: the screen graph's cache, the app's store, and the dispatcher
 * and scheduler pair its work runs on.
 */
public final class DataStore {
    public final Cache cache;
    public final Store store;
    public final Map.Entry executors;

    public DataStore(Cache cache, Store store, Map.Entry executors) {
        this.cache = cache;
        this.store = store;
        this.executors = executors;
    }
}

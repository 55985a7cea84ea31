package permissions;

import storage.Store;

/**
 * The app's permissions; what the user granted is kept in the app's store.
 */
public class Permissions {
    public final Store store;

    public Permissions(Store store) {
        this.store = store;
    }
}

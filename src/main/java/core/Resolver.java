package core;

import android.content.ContentResolver;

/**
 * Resolves content through the app's content resolver.
 */
public final class Resolver {
    public final ContentResolver contentResolver;

    public Resolver(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }
}

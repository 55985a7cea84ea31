package app.wallet;

import cache.SessionCache;

/** The app-wide parts a presenter takes without injection. */
public final class Infrastructure {
    private static final SessionCache SESSION_CACHE = new SessionCache();

    public static SessionCache sessionCache() {
        return SESSION_CACHE;
    }
}

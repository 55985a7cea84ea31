package mvp;

/**
 * What identifies the signed-in customer within a session.
 */
public final class SessionContext {
    public final String key;

    public SessionContext(String key) {
        this.key = key;
    }
}

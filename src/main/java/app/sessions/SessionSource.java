package app.sessions;

/** Gives the session a screen runs in. */
public interface SessionSource {
    mvp.Session getSession();
}

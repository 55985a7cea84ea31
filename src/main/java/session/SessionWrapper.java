package session;

import mvp.Session;

/** A presenter's renderer on the session: kind names the screen it renders. */
public final class SessionWrapper extends mvp.Renderer {
    public SessionWrapper(Session session, int kind, int flags) {
        super(session, kind);
    }
}

package session;

import mvp.Session;

/** A presenter's renderer on the session: kind names the screen it renders, flags how it was taken. */
public final class SessionWrapper extends mvp.Renderer {
    public final int flags;

    public SessionWrapper(Session session, int kind, int flags) {
        super(session, kind);
        this.flags = flags;
    }
}

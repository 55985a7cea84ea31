package app.scope;

/** A presenter's hold on its session: it renders what the presenter sends; kind names the presenter. */
public final class SessionHolder extends mvp.Renderer {
    public SessionHolder(mvp.Session session, int kind) {
        super(session, kind);
    }
}

package app.scope;

/** A presenter's hold on its session; kind names the presenter that holds it. */
public final class SessionHolder {
    public final mvp.Session session;
    public final int kind;

    public SessionHolder(mvp.Session session, int kind) {
        this.session = session;
        this.kind = kind;
    }
}

package about;

/** Renders the about screen of a session. */
public final class AboutRenderer extends mvp.Renderer {
    public AboutRenderer(mvp.Session session, int kind) {
        super(session, kind);
    }
}

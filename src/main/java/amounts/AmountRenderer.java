package amounts;

/** Renders the amount entry screen of a session. */
public final class AmountRenderer extends mvp.Renderer {
    public AmountRenderer(mvp.Session session, int kind) {
        super(session, kind);
    }
}

package screens;

/** Shows the main menu in a session; kind names the screen. */
public final class MenuRenderer extends mvp.Renderer {
    public MenuRenderer(mvp.Session session, int kind) {
        super(session, kind);
    }
}

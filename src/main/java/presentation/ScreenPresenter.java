package presentation;

/**
 * A presenter over the session's state, showing what it emits through its renderer.
 */
public abstract class ScreenPresenter extends nav.Screen {
    public mvp.Session session;
    public mvp.Renderer renderer;

    /** Shows value for command; with no renderer attached yet, nothing is shown. */
    public void emit(Object command, Object value) {
        mvp.Renderer r = renderer;
        if (r != null) {
            r.render(command, value);
        }
    }
}

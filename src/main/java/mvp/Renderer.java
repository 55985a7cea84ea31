package mvp;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shows what a presenter emits on the screen of a session: it keeps the last value given for each
 * command, which is what the screen shows. kind names the screen it renders.
 */
public class Renderer {
    public final Session session;
    public final int kind;
    public final Map<Object, Object> shown = new LinkedHashMap<>();
    /** Told after each render, so that the screen shows it; null when no screen is told. */
    public Runnable onRender;

    public Renderer(Session session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    public void render(Object command, Object value) {
        shown.put(command, value);
        if (onRender != null) {
            onRender.run();
        }
    }
}

package binders;

import mvp.Renderer;
import mvp.Session;

/** Binds a presenter to the screen of its session; kind names the screen it renders. */
public final class SessionBinder {
    private SessionBinder() {
    }

    public static Renderer bind(Session session, Session screenSession, int kind) {
        return new Renderer(screenSession, kind);
    }
}

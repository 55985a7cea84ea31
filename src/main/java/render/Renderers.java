package render;

/**
 * Makes the renderers of the menu and pickup-details screens: 0 promo menu, 12 profile menu, 13
 * pickup details. The screen is shown in the first session given.
 */
public final class Renderers {
    private Renderers() {
    }

    public static mvp.Renderer create(mvp.Session session, mvp.Session owner, int kind) {
        return new mvp.Renderer(session, kind);
    }
}

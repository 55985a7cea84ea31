package app.factory;

/**
 * The signal that a list screen ScreenFactory opened is done (kind 1 the filter screen): its being
 * closed.
 */
public final class ListLookup extends navigation.ScreenResultHandler {
    public ListLookup(ScreenFactory factory, int kind) {
        super(factory, kind);
    }
}

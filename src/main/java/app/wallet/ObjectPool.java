package app.wallet;

/** A screen view factory; kind picks the view. */
public final class ObjectPool extends views.ScreenViewFactory {
    public ObjectPool(int kind) {
        super(kind);
    }
}

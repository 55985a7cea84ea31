package app.wallet;

/** A view factory whose views are kept and reused; kind picks the view. */
public final class ObjectPool extends views.ScreenViewFactory {
    public ObjectPool(int kind) {
        super(kind);
    }
}

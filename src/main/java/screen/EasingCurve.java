package screen;

/** A screen view factory; kind picks the view. */
public final class EasingCurve extends views.ScreenViewFactory {
    public EasingCurve(int kind) {
        super(kind);
    }
}

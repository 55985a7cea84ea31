package views;

/** Names the view a screen is shown in; kind picks it. */
public class ScreenViewFactory {
    public final int kind;

    public ScreenViewFactory(int kind) {
        this.kind = kind;
    }
}

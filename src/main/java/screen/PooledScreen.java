package screen;

/** A screen whose view comes from its pool. */
public class PooledScreen extends nav.Screen {
    public final ui.Context context;
    public views.ScreenViewFactory pool;

    public PooledScreen(ui.Context context) {
        this.context = context;
    }
}

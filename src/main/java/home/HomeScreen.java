package home;

/** The home screen; selection is the item picked on it. */
public final class HomeScreen extends nav.Screen {
    public final ui.Context context;
    public final ItemSelection selection = new ItemSelection();

    public HomeScreen(ui.Context context) {
        this.context = context;
    }
}

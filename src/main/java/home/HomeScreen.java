package home;

/** The home screen; selection is the item picked on it. */
public final class HomeScreen {
    public final ItemSelection selection = new ItemSelection();
}

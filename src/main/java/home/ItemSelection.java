package home;

/** The item picked on a screen, or null when none is. */
public final class ItemSelection {
    public Object selected;

    public void select(Object item) {
        selected = item;
    }
}

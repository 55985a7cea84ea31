package booking;

/** Shows the items of a booking; each server item is shown as its title. */
public class ItemsPresenter {
    /** The text shown for an item: its title, or its code when it has none. */
    public String titleOf(model.FareEntry item) {
        return item.title != null ? item.title : item.code;
    }
}

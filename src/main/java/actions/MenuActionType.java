package actions;

/** ITEM_CLICK carries the clicked menu.MenuItem; BECOME_DRIVER_SHOWN carries true when that entry was shown. */
public enum MenuActionType {
    ITEM_CLICK,
    BECOME_DRIVER_SHOWN
}

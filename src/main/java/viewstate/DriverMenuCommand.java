package viewstate;

/** What the driver menu shows. */
public enum DriverMenuCommand {
    SET_MENU_ITEMS
}

package viewstate;

/** What the main menu shows: its items, and the link it opens. */
public enum MenuCommand {
    SET_MENU_ITEMS,
    OPEN_URL
}

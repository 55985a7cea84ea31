package viewstate;

/** What the about screen shows. */
public enum AboutCommand {
    SET_APP_NAME,
    SET_APP_LINK,
    SET_BECOME_DRIVER_INFO
}

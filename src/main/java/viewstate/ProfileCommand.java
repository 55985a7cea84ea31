package viewstate;

/** What the profile menu shows. */
public enum ProfileCommand {
    SHOW_PROFILE_ITEMS
}

package menu;

/** The entries of the main menu (MainMenuViewModel switches on their ordinals), then of the profile menu. */
public enum MenuItem {
    PROFILE,
    WALLET,
    TRIPS,
    PROMOTIONS,
    TRANSACTIONS,
    SETTINGS,
    BECOME_DRIVER,
    SAVED_PLACES,
    APPEARANCE,
    GET_IN_TOUCH,
    UPDATE_AVAILABLE
}

package account;

/** The account screen; navigation is the subject its navigation events are sent through. */
public final class AccountScreen {
    public final Object navigation;

    public AccountScreen(Object navigation) {
        this.navigation = navigation;
    }
}

package navigation;

/**
 * Opens the app's screens.
 */
public interface Navigator {
    void navigate(Destination destination);
}

package screen;

/**
 * Shared by the screens: the activities (through their screen interfaces) and the presenters.
 */
public interface Screen {
    Object getView();
}

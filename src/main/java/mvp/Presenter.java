package mvp;

/** Base of the presenters a PresenterTicker drives. */
public abstract class Presenter extends nav.Screen {
}

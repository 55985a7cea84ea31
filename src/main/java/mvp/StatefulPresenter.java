package mvp;

/** A presenter holding what its view shows, with the texts it formats. */
public abstract class StatefulPresenter extends Presenter {
    public final PresenterStrings strings = new PresenterStrings();
}

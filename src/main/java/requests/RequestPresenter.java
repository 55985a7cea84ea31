package requests;

/** The screen where a request's description is typed, cut to maxDescriptionLength. */
public class RequestPresenter {
    public int maxDescriptionLength;
    public Object view;
}

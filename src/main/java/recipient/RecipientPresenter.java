package recipient;

/** The screen where a trip's recipient is entered; receiver is the recipient given. */
public class RecipientPresenter {
    public resources.ResourceProvider resources;
    public Object view;
    public String receiver;
}

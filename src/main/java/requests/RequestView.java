/*
 * Holds the text input where the request's description is typed, and nothing else.
 */
package requests;

/** The request screen's view. */
public class RequestView {
    public final widgets.TextInput descriptionInput;

    public RequestView(widgets.TextInput descriptionInput) {
        this.descriptionInput = descriptionInput;
    }
}

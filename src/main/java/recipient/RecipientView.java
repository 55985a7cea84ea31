/*
 * Holds the recipient screen's text input, fixed once at construction.
 */
package recipient;

/** The recipient screen's view. */
public class RecipientView {
    public final widgets.TextInput recipientInput;

    public RecipientView(widgets.TextInput recipientInput) {
        this.recipientInput = recipientInput;
    }
}

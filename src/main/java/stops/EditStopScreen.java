/*
 * Navigation screen that carries the UI context and the account whose stop is edited.
 */
package stops;

/** Edits the stop of an account. */
public class EditStopScreen extends nav.Screen {
    public final ui.Context context;
    public final model.AccountId accountId;

    public EditStopScreen(ui.Context context, model.AccountId accountId) {
        this.context = context;
        this.accountId = accountId;
    }
}

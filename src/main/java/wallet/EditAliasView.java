/*
 * Alias editing screen; pool is not set by the constructor and stays null until assigned.
 */
package wallet;

/** Edits an account's alias. */
public class EditAliasView extends nav.Screen {
    public final ui.Context context;
    public views.ScreenViewFactory pool;

    public EditAliasView(ui.Context context) {
        this.context = context;
    }
}

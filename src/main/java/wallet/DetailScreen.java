/*
 * Screen for a stop address's details, given the context, the address and whether editing is
 * allowed.
 */
package wallet;

/** The details of a stop address. */
public class DetailScreen extends nav.Screen {
    public final ui.Context context;
    public final model.StopAddress address;
    public final boolean editable;

    public DetailScreen(ui.Context context, model.StopAddress address, boolean editable) {
        this.context = context;
        this.address = address;
        this.editable = editable;
    }
}

package wallet;

/** The profile of a stop address. */
public class ProfileScreen extends nav.Screen {
    public final ui.Context context;
    public final model.StopAddress address;

    public ProfileScreen(ui.Context context, model.StopAddress address) {
        this.context = context;
        this.address = address;
    }
}

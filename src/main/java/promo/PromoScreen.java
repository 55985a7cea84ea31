package promo;

/** The promo code screen. */
public class PromoScreen extends nav.Screen {
    public final ui.Context context;

    public PromoScreen(ui.Context context) {
        this.context = context;
    }
}

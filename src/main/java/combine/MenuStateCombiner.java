package combine;

import io.reactivex.rxjava3.functions.Function9;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 15: the main menu's items (the offered ones, in order) from its nine streams, in
 * MainMenuViewModel's order. WALLET shows when the passenger's accounts are loaded and the region
 * takes the app's payments, or prices are known; PROMOTIONS when the passenger's profile is cached;
 * BECOME_DRIVER when the configuration has its link, which the presenter keeps.
 */
public final class MenuStateCombiner implements Function9 {
    public final app.wallet.MainMenuViewModel presenter;
    public final int kind;

    public MenuStateCombiner(app.wallet.MainMenuViewModel presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object accountsLoaded, Object regionTakesPayments, Object selected, Object pricesKnown,
            Object pricingChanged, Object offered, Object walletSeen, Object pointsChanged, Object coupons) {
        model.Configuration configuration = ((main.MainScreen) presenter.getRoot()).configuration;
        presenter.becomeDriverUrl = configuration == null ? null : configuration.becomeDriverUrl;
        boolean wallet = (Boolean) accountsLoaded && (Boolean) regionTakesPayments || (Boolean) pricesKnown;
        boolean signedIn = !presenter.profileStore.state.cache.entries.isEmpty();
        List items = new ArrayList();
        for (Object item : (List) offered) {
            if (item == menu.MenuItem.WALLET && !wallet || item == menu.MenuItem.PROMOTIONS && !signedIn
                    || item == menu.MenuItem.BECOME_DRIVER && presenter.becomeDriverUrl == null) {
                continue;
            }
            items.add(item);
        }
        return items;
    }
}

/*
 * Exercises MainMenuViewModel through a set-up MainScreen. Tests push values into the streams the
 * menu watches, then check which named rows the list shows and which screen a click opens. shows
 * and click find rows through MainScreenTest.rows, and click returns whatever is on top of the
 * navigator stack afterwards. The tests cover wallet onboarding shown only once, items that follow
 * their streams, and a capped count of become-driver showings kept in prefs.
 */
package app.wallet;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;
import java.util.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.PassengerApplication;
import main.MainScreen;
import main.MainScreenTest;
import nav.Screen;
import storage.Prefs;

@RunWith(RobolectricTestRunner.class)
public class MainMenuViewModelTest {
    final MainScreen screen = Robolectric.buildActivity(MainScreen.class).setup().get();
    final MainMenuViewModel menu = screen.menu;
    final PassengerApplication app = (PassengerApplication) screen.getApplication();
    final Prefs prefs = app.appComponent.prefs();

    boolean shows(String name) {
        return MainScreenTest.rows(screen).contains(name);
    }

    /**
     * The row must be shown, because its position in rows picks the list child to click.
     */
    Screen click(String name) {
        screen.list.getChildAt(MainScreenTest.rows(screen).indexOf(name)).performClick();
        return menu.screenFactory.navigator.stack.peek();
    }

    @Test
    public void walletOpensThroughOnboardingOnlyTheFirstTime() {
        // The wallet row stays hidden until region info and an account store arrive.
        assertFalse(shows("WALLET"));
        state.RegionState region = new state.RegionState();
        region.regionInfo = new regions.RegionInfoResponse();
        screen.screenComponent.locationService.state.onNext(region);
        app.paymentMethodService.paymentRepository.data.onNext(Optional.of(new app.records.AccountStore()));
        assertTrue(menu.walletOnboarded);
        // Region info plus an account store set the onboarding flag and make the wallet row
        // appear.
        assertTrue(shows("WALLET"));

        // The first click opens the onboarding pager on page 1 and does not write the key yet.
        wallet.PageScreen onboarding = (wallet.PageScreen) click("WALLET");
        assertEquals(1, onboarding.page);
        assertNull(prefs.getString("ONBOARDING_WALLET_KEY"));
        // Dismissing stores "true" under the onboarding key and leaves WalletScreen on top.
        onboarding.dismiss();
        assertEquals(Optional.of("true"), menu.onboarding.store.subjects.get("ONBOARDING_WALLET_KEY").blockingFirst());
        assertTrue(menu.screenFactory.navigator.stack.peek() instanceof WalletScreen);
        // The stack size is saved so the next click can be shown to push exactly one screen.
        int shown = menu.screenFactory.navigator.stack.size();
        // With the key stored, the click goes straight to WalletScreen.
        assertTrue(click("WALLET") instanceof WalletScreen);
        assertEquals(shown + 1, menu.screenFactory.navigator.stack.size());
    }

    @Test
    public void itemsFollowTheirStreamsAndOpenTheirScreens() {
        // A price list alone also makes the wallet row appear.
        app.appComponent.pricingRepository().prices.onNext(Arrays.asList("fare"));
        assertTrue(shows("WALLET"));
        // Before a profile name is cached, PROFILE opens SourceScreen.
        assertTrue(click("PROFILE") instanceof wallet.SourceScreen);
        assertFalse(shows("PROMOTIONS"));
        // PROMOTIONS appears only after a name is cached and the points preferences emit a change.
        menu.profileStore.state.cache.entries.put("name", "Ann");
        ((prefs.PointsPreferences) menu.pointsStore.preferences).changes.onNext(true);
        assertTrue(shows("PROMOTIONS"));
        // Once a name is cached, PROFILE opens the profile menu instead.
        assertTrue(click("PROFILE") instanceof MenuItemsPresenter);
        assertTrue(click("TRIPS") instanceof wallet.BasicScreen);
        int shown = menu.screenFactory.navigator.stack.size();
        click("TRANSACTIONS");
        // TRANSACTIONS pushes one screen, whatever its type.
        assertEquals(shown + 1, menu.screenFactory.navigator.stack.size());
        assertTrue(click("SETTINGS") instanceof screen.PooledScreen);
        click("BECOME_DRIVER");
        // BECOME_DRIVER starts an activity whose data is the configured driver URL.
        assertEquals("https://example.com/drive", shadowOf(screen).getNextStartedActivity().getData().toString());
    }

    @Test
    public void becomeDriverIsCountedPerShowingUpToTen() {
        // Each emission on this stream renders the menu again.
        var rerender = ((prefs.PointsPreferences) menu.pointsStore.preferences).changes;
        rerender.onNext(true);
        // The first showing stores the count as the string "1".
        assertEquals("1", prefs.getString("BECOME_DRIVER_SHOWN_TIMES"));
        for (int i = 0; i < 24; i++) {
            // The URL is set only when i is odd, so 12 of the 24 renders show the row; with the
            // first showing that makes 13, and the stored count stops at 10.
            screen.configuration.becomeDriverUrl = i % 2 == 0 ? null : "https://example.com/drive";
            rerender.onNext(true);
        }
        assertEquals("10", prefs.getString("BECOME_DRIVER_SHOWN_TIMES"));
    }
}

/*
 * Drives four small callback classes, each built from a host object and an int that picks its
 * branch, and checks what each branch writes back onto the host. ProfileDataConsumer spreads a
 * profile over the trip screen, its route and the mode indicator, while CardConsumer,
 * MenuItemsConsumer and ProgressAction store a card, menu data and progress state.
 */
package app.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import model.TripProfile;
import routes.RouteView;

@RunWith(RobolectricTestRunner.class)
public class ProfileDataConsumerTest {
    @Test
    public void profileReachesRouteAndIndicatorOnlyWhenActiveStateChanges() throws Throwable {
        trip.TripScreen screen = new trip.TripScreen();
        screen.route = new RouteView();
        View indicator = new View(RuntimeEnvironment.getApplication());
        screen.route.widget = new widget.ProfileWidget(new mode.ModeToggle(indicator));
        // Subscribed before any accept, so every refresh signal the consumers emit is recorded for
        // the check at the end.
        TestObserver<Boolean> refreshes = screen.refreshes.test();

        TripProfile work = new TripProfile("work");
        new ProfileDataConsumer(screen, 0).accept(work);
        assertSame(work, screen.profile);
        assertSame(work, screen.route.profile);
        assertTrue(screen.route.profileActive);
        assertTrue(indicator.isActivated());

        // Reset by hand: if kind 1 touched the indicator while the profile stays active, it would
        // come back activated.
        indicator.setActivated(false);
        new ProfileDataConsumer(screen, 1).accept(new TripProfile("home"));
        assertFalse(indicator.isActivated());

        // A null profile switches the route's active flag off.
        new ProfileDataConsumer(screen, 1).accept(null);
        assertFalse(screen.route.profileActive);
        // With no widget, the consumer still marks the route active instead of failing on the
        // missing indicator.
        screen.route.widget = null;
        new ProfileDataConsumer(screen, 0).accept(work);
        assertTrue(screen.route.profileActive);
        // Each of the four accepts emitted true, including those that left the active state
        // unchanged.
        refreshes.assertValues(true, true, true, true);
    }

    @Test
    public void cardMenuAndProgressBranches() throws Throwable {
        WalletHost wallet = new WalletHost();
        cards.PaymentOption card = new cards.PaymentOption("card-1", false);
        new CardConsumer(wallet, 0).accept(card);
        assertSame(card, wallet.selectedCard);
        app.records.AccountStore accounts = new app.records.AccountStore();
        new CardConsumer(wallet, 1).accept(accounts);
        assertSame(accounts, wallet.accountStore);

        DriverMenuPresenter menu = new DriverMenuPresenter(new di.ServiceLocator());
        menu.renderer = new mvp.Renderer(null, 0);
        java.util.List<String> items = java.util.List.of("a", "b");
        new MenuItemsConsumer(menu, 0).accept(items);
        assertSame(items, menu.renderer.shown.get(viewstate.DriverMenuCommand.SET_MENU_ITEMS));
        new MenuItemsConsumer(menu, 1).accept("https://drive.example");
        assertEquals("https://drive.example", menu.menuLink);

        ProgressHost host = new ProgressHost();
        // A prior disposable and a nonzero timestamp let the checks show that kind 1 resets the
        // time to 0 and still leaves a disposable in place.
        host.progressDisposable = io.reactivex.rxjava3.disposables.Disposable.empty();
        host.lastShownAt = 5L;
        new ProgressAction(host, 1).run();
        assertEquals(0L, host.lastShownAt);
        assertTrue(host.progressDisposable != null);
        // Kind 0 drops the disposable and posts a hidden SHOW_PROGRESS state.
        new ProgressAction(host, 0).run();
        assertEquals(null, host.progressDisposable);
        assertFalse(host.progress.getValue().visible);
        assertEquals(ui.ProgressType.SHOW_PROGRESS, host.progress.getValue().type);
    }
}

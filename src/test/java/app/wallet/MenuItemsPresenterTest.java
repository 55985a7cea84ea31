/*
 * Opens MenuItemsPresenter through the session ScreenFactory using a SimpleScreenSupplier kind.
 * Tests then send PromoAction or ProfileAction events and check what the renderer shows and which
 * screen is on top of the navigator stack. Kind 7 gives the promo menu and kind 5 gives the
 * profile menu. In both, CLOSE removes the presenter from the stack.
 */
package app.wallet;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import actions.*;
import app.PassengerApplication;
import app.factory.*;
import main.MainScreen;
import nav.*;

@RunWith(RobolectricTestRunner.class)
public class MenuItemsPresenterTest {
    final MainScreen screen = Robolectric.buildActivity(MainScreen.class).setup().get();
    final ScreenFactory factory = ((PassengerApplication) screen.getApplication()).sessionComponent.session();

    MenuItemsPresenter open(int kind) {
        // show returns the presenter it pushed, which gives direct access to its handler and
        // renderer.
        return (MenuItemsPresenter) factory.show(null, new SimpleScreenSupplier(factory, kind));
    }

    Screen top() {
        return factory.navigator.stack.peek();
    }

    @Test
    public void promoMenuShowsItemsOpensTheirScreensAndCloses() {
        MenuItemsPresenter menu = open(7);
        // Every PromoItem is shown, in declaration order.
        assertEquals(Arrays.asList(promo.PromoItem.values()), menu.renderer.shown.get(viewstate.PromoCommand.SHOW_ITEMS));
        menu.handleEvent(new PromoAction(PromoActionType.ITEM_CLICK, promo.PromoItem.COUPON));
        // COUPON opens the transactions view on page 0, sliding left to right.
        assertEquals(0, ((wallet.TransactionsView) top()).page);
        assertEquals(Transition.LEFT_TO_RIGHT, top().getTransition());
        menu.handleEvent(new PromoAction(PromoActionType.ITEM_CLICK, promo.PromoItem.REFERRAL));
        // REFERRAL opens SettingsPresenter, which shows the app name from the screen's app info.
        SettingsPresenter about = (SettingsPresenter) top();
        assertEquals(screen.appInfo.name, about.renderer.shown.get(viewstate.AboutCommand.SET_APP_NAME));
        // The promo menu itself has no transition; the profile menu below does.
        assertNull(menu.getTransition());
        menu.handleEvent(new PromoAction(PromoActionType.CLOSE, null));
        // CLOSE disposes the menu's subscriptions and removes it from the stack.
        assertTrue(menu.disposables.isDisposed());
        assertFalse(factory.navigator.stack.contains(menu));
    }

    @Test
    public void profileMenuSlidesInAndOpensUserInfoAndDocuments() {
        MenuItemsPresenter menu = open(5);
        assertEquals(Transition.LEFT_TO_RIGHT, menu.getTransition());
        // The profile menu builds its view with kind 15.
        assertEquals(15, menu.viewFactory.kind);
        assertEquals(Arrays.asList(profile.ProfileItem.values()), menu.renderer.shown.get(viewstate.ProfileCommand.SHOW_PROFILE_ITEMS));
        menu.handleEvent(new ProfileAction(ProfileActionType.ITEM_CLICK, profile.ProfileItem.USER_INFO));
        // USER_INFO opens a SourceScreen whose source is the screen's configuration object itself.
        assertSame(screen.configuration, ((wallet.SourceScreen) top()).source);
        menu.handleEvent(new ProfileAction(ProfileActionType.ITEM_CLICK, profile.ProfileItem.DOCUMENTS));
        // DOCUMENTS opens the promo screen.
        assertTrue(top() instanceof promo.PromoScreen);
        menu.handleEvent(new ProfileAction(ProfileActionType.CLOSE, null));
        assertFalse(factory.navigator.stack.contains(menu));
    }
}

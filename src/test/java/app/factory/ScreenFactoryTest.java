/*
 * Checks ScreenFactory together with its supplier classes. Each supplier holds the factory, some
 * arguments and a kind number, and its get builds a screen of that kind with a set transition. The
 * factory's fetch methods push a screen onto the shared Navigator and return an Rx source that
 * delivers only once that screen is dismissed. The tests read the pushed screen from the stack
 * top, fill in its result, dismiss it and check what the source emits.
 */
package app.factory;

import static org.junit.Assert.*;

import core.Environment;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.Arrays;
import java.util.List;
import model.AccountId;
import nav.Navigator;
import nav.Screen;
import nav.Transition;
import org.junit.Test;
import sources.StopSource;
import ui.Context;

public class ScreenFactoryTest {
    /**
     * JUnit builds a new test instance for each test, so every test starts with its own empty
     * navigator stack.
     */
    final Navigator navigator = new Navigator();
    final ScreenFactory factory = new ScreenFactory(new Environment(), new Context(), navigator);
    final List items = Arrays.asList("a", "b");

    Screen top() {
        return navigator.stack.peek();
    }

    @Test
    public void eachKindBuildsItsScreenWithItsTransition() {
        Screen list = (Screen) new ScreenSupplier(factory, items, 5).get();
        assertTrue(list instanceof routes.ListScreen);
        assertEquals(Transition.FADE, list.transition);
        wallet.FilterScreen filter = (wallet.FilterScreen) new ScreenSupplier(factory, items, 2).get();
        assertFalse(filter.closeOnPick);
        assertEquals(Transition.TO_BOTTOM, filter.transition);
        // Kind 42 gives a screen with a LEFT_TO_RIGHT transition.
        assertEquals(Transition.LEFT_TO_RIGHT, ((Screen) new ScreenSupplier(factory, items, 42).get()).transition);

        AccountId id = new AccountId();
        stops.EditStopScreen edit = (stops.EditStopScreen) new NodeScreenSupplier(factory, id, 0).get();
        assertSame(id, edit.accountId);
        assertEquals(Transition.TO_BOTTOM, edit.transition);
        // Kind 3 leaves the transition null.
        assertNull(((Screen) new NodeScreenSupplier(factory, id, 3).get()).transition);

        screen.PooledScreen pooled = (screen.PooledScreen) new SimpleScreenSupplier(factory, 8).get();
        // Simple kind 8 builds a pooled screen whose pool uses kind 2.
        assertEquals(2, pooled.pool.kind);
        assertEquals(Transition.LEFT_TO_RIGHT, pooled.transition);
        app.wallet.SettingsPresenter about = (app.wallet.SettingsPresenter) new SimpleScreenSupplier(factory, 11).get();
        assertEquals(Transition.LEFT_TO_RIGHT, about.getTransition());
        assertEquals(Transition.FADE, ((Screen) new SimpleScreenSupplier(factory, 17).get()).getTransition());
        // Kind 13 opens its page screen at page 0.
        assertEquals(0, ((wallet.PageScreen) new SimpleScreenSupplier(factory, 13).get()).page);
        // Kind 99 builds the home screen.
        assertTrue(new SimpleScreenSupplier(factory, 99).get() instanceof home.HomeScreen);

        wallet.SourceScreen source = (wallet.SourceScreen) new ConfiguredScreenSupplier(factory, null).get();
        // With a null source the configured screen starts disabled and slides to the bottom.
        assertFalse(source.enabled);
        assertEquals(Transition.TO_BOTTOM, source.transition);
        assertNull(((Screen) new OptionScreenSupplier(factory, null, 2).get()).transition);
        assertEquals("y", ((routes.RouteScreen) new PairScreenSupplier(factory, "x", "y", 1).get()).second);
    }

    @Test
    public void sourceKindsReadTheirSource() {
        StopSource stops = new StopSource();
        stops.route = new model.Route();
        stops.route.accountId = new AccountId();
        stops.info = new StopSource();
        // Kind 0 collapses a draft that starts expanded and shows it so; kind 4 keeps it expanded.
        wallet.DraftScreen draft = (wallet.DraftScreen) new SourceScreenSupplier(factory, stops, 0).get();
        assertFalse(draft.expanded);
        assertFalse(draft.shownExpanded);
        assertTrue(((wallet.DraftScreen) new SourceScreenSupplier(factory, stops, 4).get()).expanded);
        // Kind 3: no route before it gives a null second id.
        routes.TransferScreen transfer = (routes.TransferScreen) new SourceScreenSupplier(factory, stops, 3).get();
        assertSame(stops.route.accountId, transfer.from);
        assertNull(transfer.to);
        assertEquals(Transition.TO_BOTTOM, transfer.transition);
    }

    @Test
    public void fetchesOpenAScreenAndMapItsResult() {
        // fetchMaybe pushes a home screen and emits nothing until it is dismissed. The selection
        // made on the screen is then emitted, and the screen is popped, leaving the stack empty.
        TestObserver selected = factory.fetchMaybe(null).test();
        selected.assertEmpty();
        home.HomeScreen homeScreen = (home.HomeScreen) top();
        homeScreen.selection.select("item");
        homeScreen.dismiss();
        selected.assertResult("item");
        assertTrue(navigator.stack.isEmpty());

        // The mapper is applied to the map screen's result, turning "p" into "at p".
        TestObserver picked = factory.fetchFiltered(null, null, result -> "at " + result).test();
        wallet.MapScreen map = (wallet.MapScreen) top();
        map.result = "p";
        map.dismiss();
        picked.assertResult("at p");

        // fetchWith hands the payment method to the method screen and completes with no value when
        // the screen is dismissed.
        TestObserver none = factory.fetchWith(null, new AccountId(), app.model.PaymentMethod.BY_MTN).test();
        wallet.MethodScreen method = (wallet.MethodScreen) top();
        assertEquals(app.model.PaymentMethod.BY_MTN, method.method);
        method.dismiss();
        none.assertResult();

        // mapList opens a filter screen that closes on pick. Dismissing it with no value completes
        // empty.
        TestObserver noOption = factory.mapList(null, items).test();
        wallet.FilterScreen filter = (wallet.FilterScreen) top();
        assertTrue(filter.closeOnPick);
        filter.dismiss();
        noOption.assertResult();
        TestObserver option = factory.mapList(null, items).test();
        ((wallet.FilterScreen) top()).value = new payments.PaymentOption(null);
        top().dismiss();
        // With a payment option set before dismissal, the same call emits TRUE instead.
        option.assertResult(Boolean.TRUE);
    }

    @Test
    public void fetchCompletableWaitsForTheWalletScreen() {
        AccountId id = new AccountId();
        // The Completable waits on the wallet screen, which carries the given id and a
        // LEFT_TO_RIGHT transition, and completes only when that screen is dismissed.
        TestObserver done = factory.fetchCompletable(null, id).test();
        app.wallet.WalletScreen wallet = (app.wallet.WalletScreen) top();
        assertSame(id, wallet.selectedWallet);
        assertEquals(Transition.LEFT_TO_RIGHT, wallet.transition);
        done.assertNotComplete();
        wallet.dismiss();
        done.assertComplete();
    }
}

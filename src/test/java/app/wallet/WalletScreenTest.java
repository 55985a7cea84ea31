/*
 * Robolectric tests that drive a WalletScreen by calling its event handler directly and then check
 * three things: the value it records for each WalletCommand in its session holder, the screen on
 * top of the session navigator's stack, and what its user and order stores keep. Each test first
 * calls open, which feeds the wallet items and then opens the screen. The helpers below read the
 * wallet field, so they work only after open. JUnit builds a new instance for each test, so each
 * test gets a fresh activity, graph and set of account ids.
 */
package app.wallet;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.PassengerApplication;
import app.checkout.PaymentState;
import app.commands.WalletCommand;
import app.commands.WalletMenuItem;
import app.factory.ScreenFactory;
import app.factory.SimpleScreenSupplier;
import app.methods.ChannelInfo;
import app.model.ChannelData;
import app.model.PaymentMethod;
import app.store.OrderStore;
import app.store.UserStore;
import app.walletevents.WalletEvent;
import app.walletevents.WalletEventType;
import info.OrderInfo;
import main.MainScreen;
import model.AccountId;
import model.PaymentOption;
import nav.Screen;

@RunWith(RobolectricTestRunner.class)
public class WalletScreenTest {
    /**
     * Setting up the main activity is what gives the test the application and its session graph.
     * The screens under test are opened through that graph.
     */
    final MainScreen main = Robolectric.buildActivity(MainScreen.class).setup().get();
    final PassengerApplication app = (PassengerApplication) main.getApplication();
    final ScreenFactory factory = app.sessionComponent.session();
    /**
     * These are three distinct ids. The assertions use assertSame, so the wallet must carry each
     * instance through, not just an equal value.
     */
    final AccountId account = new AccountId();
    final AccountId other = new AccountId();
    final AccountId target = new AccountId();
    WalletScreen wallet;

    OrderInfo item(AccountId id) {
        OrderInfo item = new OrderInfo();
        item.value = id;
        return item;
    }

    void open(boolean standalone) {
        // The items are pushed before the screen opens, so the wallet has them when it starts. The
        // list is other, account, other, so account is not its first entry.
        app.paymentMethodService.walletSource.items.onNext(Arrays.asList(item(other), item(account), item(other)));
        // The two ways in differ in the back button: standalone records SET_BACK_AS_CROSS as
        // false, while opening through a supplier records true, as the first two tests check.
        if (standalone) {
            factory.fetchCompletable(null, account).subscribe();
        } else {
            factory.show(null, new SimpleScreenSupplier(factory, 1));
        }
        // The cast holds only if opening leaves the WalletScreen on top of the stack.
        wallet = (WalletScreen) top();
    }

    Screen top() {
        return factory.navigator.stack.peek();
    }

    /**
     * The name goes through WalletCommand.valueOf, so a misspelt name throws
     * IllegalArgumentException. A null result means the wallet has recorded nothing for that
     * command yet.
     */
    Object shown(String command) {
        return wallet.sessionHolder.shown.get(WalletCommand.valueOf(command));
    }

    /**
     * Calls the handler directly rather than through any stream, and the tests assert right after,
     * relying on its effects being visible by then.
     */
    void send(WalletEventType type, Object payload) {
        wallet.handleEvent(new WalletEvent(type, payload));
    }

    void pickChannel(String code) {
        ChannelInfo channel = new ChannelInfo();
        channel.code = code;
        send(WalletEventType.CHANNEL_PICKED, channel);
    }

    List orders() {
        return ((OrderStore) wallet.orderSource.source).orders;
    }

    @Test
    public void createsAWalletOrderThroughItsSteps() {
        open(true);
        assertEquals(false, shown("SET_BACK_AS_CROSS"));
        send(WalletEventType.CREATE_WALLET, null);
        assertNotNull(shown("REQUEST_CHANNEL"));
        pickChannel("MPESA");
        assertSame(account, shown("REQUEST_TARGET_ACCOUNT"));
        // The pending order's request maps BY_MPESA and the code MPESA to other. The payment
        // checked below then has other as its receiving account and account as its payer.
        wallet.pendingOrder.request = new app.checkout.PaymentRequest();
        wallet.pendingOrder.request.methods = java.util.Map.of(PaymentMethod.BY_MPESA, java.util.Map.of("MPESA", other));
        send(WalletEventType.TARGET_ACCOUNT_PICKED, target);
        assertEquals(Arrays.asList(target), ((UserStore) wallet.userSource.source).recentTargets);

        // Picking the target records it among the recent targets and pushes a method screen for
        // the picked channel's method, opened for the wallet's account.
        wallet.MethodScreen method = (wallet.MethodScreen) top();
        assertEquals(PaymentMethod.BY_MPESA, method.method);
        assertSame(account, method.accountId);
        // Entering a number and dismissing the method screen leads to a payment screen, whose
        // state id keys the gateway's record of the payment.
        method.value = "254700000000";
        method.dismiss();
        paymentgateway.PaymentGatewayServer.Payment paid = app.gateway.payments.get(((routes.PaymentScreen) top()).state.id);
        assertSame(account, paid.payer);
        assertSame(other, paid.account);
        // Closing the payment screen is not enough: ORDER_CREATED stays unset until the screen
        // under it is dismissed as well, after which the wallet is back on top.
        top().dismiss();
        assertNull(shown("ORDER_CREATED"));
        top().dismiss();

        // The order holds the account, the picked target as its pickup id, and its method as a
        // PaymentOption, a separate type from the PaymentMethod the method screen used.
        PaymentState order = (PaymentState) shown("ORDER_CREATED");
        assertSame(wallet, top());
        assertEquals(Arrays.asList(order), orders());
        assertSame(account, order.account);
        assertSame(target, order.details.pickupId);
        assertEquals(PaymentOption.BY_MPESA, order.method);
    }

    @Test
    public void anOrderStopsWhereAStepGetsNoAnswer() {
        // Opened through a supplier and with the selection cleared, CREATE_WALLET asks for no
        // channel. CREATE_FOR_CHANNEL, used next, brings its own account and channel.
        open(false);
        assertEquals(true, shown("SET_BACK_AS_CROSS"));
        send(WalletEventType.ACCOUNT_SELECTED, Optional.empty());
        send(WalletEventType.CREATE_WALLET, null);
        assertNull(shown("REQUEST_CHANNEL"));

        ChannelData mtn = new ChannelData();
        // Even with this padded, lower-case code, the method screen still gets BY_MTN.
        mtn.code = " mtn ";
        send(WalletEventType.CREATE_FOR_CHANNEL, new app.tuples.Pair(account, mtn));
        send(WalletEventType.TARGET_ACCOUNT_PICKED, target);
        assertEquals(PaymentMethod.BY_MTN, ((wallet.MethodScreen) top()).method);
        // Dismissing the method screen without entering a value returns straight to the wallet.
        top().dismiss();
        assertSame(wallet, top());

        // A channel with no code goes straight to a payment screen with channel code DEFAULT and
        // no method. Closing it returns to the wallet, and neither attempt leaves an order.
        send(WalletEventType.CREATE_FOR_CHANNEL, new app.tuples.Pair(account, new ChannelData()));
        send(WalletEventType.TARGET_ACCOUNT_PICKED, target);
        PaymentState order = ((routes.PaymentScreen) top()).state;
        assertEquals("DEFAULT", order.channel.code);
        assertNull(order.method);
        top().dismiss();
        assertSame(wallet, top());
        assertNull(shown("ORDER_CREATED"));
        assertTrue(orders().isEmpty());
    }

    @Test
    public void selectionFollowsTheWalletItemsAndItsEvents() {
        // Opened standalone for account, the wallet starts with account selected even though the
        // first item is other. Entry 1 of the SHOW_WALLET list wraps that item.
        open(true);
        assertEquals(Optional.of(account), wallet.selectionSubject.getValue());
        assertEquals(account, ((OrderInfo) ((Optional) ((List) shown("SHOW_WALLET")).get(1)).get()).value);
        send(WalletEventType.ACCOUNT_SELECTED, Optional.of(other));
        assertEquals(Optional.of(other), wallet.selectionSubject.getValue());
        // An empty selection turns the whole SHOW_WALLET value into false, an empty Optional,
        // false and an empty list.
        send(WalletEventType.ACCOUNT_SELECTED, Optional.empty());
        assertEquals(Arrays.asList(false, Optional.empty(), false, Arrays.asList()), shown("SHOW_WALLET"));
    }

    @Test
    public void menuItemsLogAndOpenTheirScreensAndMerchantsAreAskedFor() {
        // The first three clicks each push a screen: the saved-methods timeline, settings with
        // variant 1, and the transactions screen for the selected account.
        open(true);
        send(WalletEventType.MENU_ITEM_CLICKED, WalletMenuItem.PAYMENT_METHODS);
        assertEquals(wallet.savedMethods, ((timeline.TimelineScreen) top()).items);
        send(WalletEventType.MENU_ITEM_CLICKED, WalletMenuItem.DEFAULT_TIP);
        assertEquals(1, ((SettingsPresenter) top()).variant);
        send(WalletEventType.MENU_ITEM_CLICKED, WalletMenuItem.TRANSACTIONS_HISTORY);
        assertSame(account, ((wallet.StopRequestScreen) top()).accountId);
        // HELP, and TRANSACTIONS_HISTORY once no account is selected, push nothing, so the stack
        // size stays the same.
        int opened = factory.navigator.stack.size();
        send(WalletEventType.MENU_ITEM_CLICKED, WalletMenuItem.HELP);
        send(WalletEventType.ACCOUNT_SELECTED, Optional.empty());
        send(WalletEventType.MENU_ITEM_CLICKED, WalletMenuItem.TRANSACTIONS_HISTORY);
        assertEquals(opened, factory.navigator.stack.size());
        // The five clicks leave exactly four EventTracker log lines that begin with Wallet_.
        assertEquals(4, ShadowLog.getLogsForTag("EventTracker").stream().filter(l -> l.msg.startsWith("Wallet_")).count());

        // The list pushed on the main activity's checkout stream is the one that REQUEST_MERCHANT
        // carries after MERCHANT_CLICKED.
        main.checkout.merchants.onNext(Arrays.asList("cafe"));
        send(WalletEventType.MERCHANT_CLICKED, null);
        assertEquals(Arrays.asList("cafe"), ((app.commands.MerchantRequest) shown("REQUEST_MERCHANT")).merchants);
    }
}

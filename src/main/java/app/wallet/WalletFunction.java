package app.wallet;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.jdk8.MaybeMapOptional;

import java.util.Collections;
import java.util.Optional;

import app.checkout.PaymentState;
import app.commands.WalletCommand;
import app.factory.ExtractFunction;
import app.factory.ItemScreenSupplier;
import app.factory.NodeScreenSupplier;
import app.factory.ResultCallback;
import app.factory.ScreenFactory;
import app.model.PaymentDetails;
import app.payment.PaymentStateUpdater;
import app.store.OrderStore;
import app.store.UserStore;
import info.OrderInfo;
import model.AccountId;
import model.PaymentOption;

/**
 * The wallet screen's order steps (kinds 0 to 9, run in order on one PaymentState; an empty step
 * stops the order), the history opener (kind 10) and the selected account lookup (kind 11).
 */
public final class WalletFunction implements Function {
    public final WalletScreen screen;
    public final int kind;

    public WalletFunction(WalletScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        WalletScreen screen = this.screen;
        switch (kind) {
            case 10:
                // The transactions history of the selected account, done when it is closed.
                return screen.screenFactory.open(screen, new NodeScreenSupplier(screen.screenFactory, (AccountId) obj, 3), new ResultCallback(screen.screenFactory, 1));
            case 11: {
                // The saved wallet item of the selected account, if any.
                Object selected = ((Optional) obj).orElse(null);
                for (Object item : screen.savedMethods != null ? screen.savedMethods : Collections.emptyList()) {
                    if (((OrderInfo) item).value.equals(selected)) {
                        return Observable.just(Optional.of(item));
                    }
                }
                return Observable.just(Optional.empty());
            }
            default:
                break;
        }
        PaymentState state = (PaymentState) obj;
        switch (kind) {
            case 0:
                // The order is for the selected account; without one there is nothing to order.
                if (state.account == null) {
                    state.account = screen.selectionSubject.getValue().orElse(null);
                }
                return state.account != null ? Maybe.just(state) : Maybe.empty();
            case 1:
                // Without a channel the order waits for one (event 7).
                if (state.channel == null) {
                    screen.pendingOrder = state;
                    screen.sendCommand(WalletCommand.REQUEST_CHANNEL, screen.savedMethods);
                    return Maybe.empty();
                }
                return Maybe.just(state);
            case 2:
                // Without a target account the order waits for one (event 5).
                if (state.targetAccount == null) {
                    screen.pendingOrder = state;
                    screen.sendCommand(WalletCommand.REQUEST_TARGET_ACCOUNT, state.account);
                    return Maybe.empty();
                }
                return Maybe.just(state);
            case 3:
                // The target is remembered as a recent one.
                ((UserStore) screen.userSource.source).recentTargets.add(state.targetAccount);
                return Maybe.just(state);
            case 4:
                // The channel's payment method, by name ("MPESA" pays BY_MPESA); other channels have
                // none.
                for (PaymentOption option : PaymentOption.values()) {
                    if (option.name().equals("BY_" + state.channel.code)) {
                        state.method = option;
                    }
                }
                return Maybe.just(state);
            case 5: {
                // A mobile money method is set up for the account on its screen (WalletMapper2 kind 3
                // M-Pesa, else MTN); closed without it, the order stops.
                if (state.method != PaymentOption.BY_MPESA && state.method != PaymentOption.BY_MTN) {
                    return Maybe.just(state);
                }
                Maybe setUp = (Maybe) new WalletMapper2(screen, state.method == PaymentOption.BY_MPESA ? 3 : 5).apply(state.account);
                return setUp.map(new PaymentStateUpdater(state, 1));
            }
            case 6: {
                // The accounts the order pays from and for.
                PaymentDetails details = new PaymentDetails();
                details.accountId = state.account;
                details.pickupId = state.targetAccount;
                return Maybe.just(new PaymentStateUpdater(state, 5).apply(details));
            }
            case 7: {
                // The order is paid on its payment screen, which gives it its id; closed without one,
                // the order stops.
                ScreenFactory factory = screen.screenFactory;
                Maybe paid = factory.router.openForResult(screen, new ItemScreenSupplier(factory, state, 0), new ResultCallback(factory, 2));
                return new MaybeMapOptional<>(paid, new ExtractFunction(4)).map(new PaymentStateUpdater(state, 2));
            }
            case 8: {
                // Its summary is shown until closed.
                ScreenFactory factory = screen.screenFactory;
                Maybe shown = factory.router.openForResult(screen, new ItemScreenSupplier(factory, state, 1), new ResultCallback(factory, 3));
                return new MaybeMapOptional<>(shown, new ExtractFunction(5)).map(new PaymentStateUpdater(state, 3));
            }
            default:
                // Kind 9: the finished order is kept.
                ((OrderStore) screen.orderSource.source).orders.add(state);
                return Maybe.just(state);
        }
    }
}

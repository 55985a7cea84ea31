package app.wallet;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.Collections;
import java.util.Optional;

import app.checkout.PaymentState;
import app.commands.WalletCommand;
import app.factory.NodeScreenSupplier;
import app.factory.ResultCallback;
import app.payment.PaymentMethodService;
import app.store.OrderStore;
import app.store.UserStore;
import model.AccountId;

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
                return screen.paymentRepository.open(screen, new NodeScreenSupplier(screen.paymentRepository, (AccountId) obj, 3), new ResultCallback(screen.paymentRepository, 1));
            case 11: {
                // The saved wallet item of the selected account, if any.
                AccountId selected = (AccountId) ((Optional) obj).orElse(null);
                return Observable.just(PaymentMethodService.findMatching(selected, screen.savedMethods != null ? screen.savedMethods : Collections.emptyList()));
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
            case 9:
                // The finished order is kept.
                ((OrderStore) screen.orderSource.source).orders.add(state);
                return Maybe.just(state);
            default:
                // Kinds 4 to 8 take the order on as it is.
                return Maybe.just(state);
        }
    }
}

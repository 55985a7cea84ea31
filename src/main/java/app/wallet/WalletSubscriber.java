package app.wallet;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Optional;

import app.commands.WalletCommand;
import eta.SuggestionsState;
import model.AccountId;

/** Takes what the wallet screen's streams give; kind says which stream. */
public final class WalletSubscriber implements Consumer {
    public final WalletScreen screen;
    public final int kind;

    public WalletSubscriber(WalletScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0:
                // The order went through every step.
                screen.sendCommand(WalletCommand.ORDER_CREATED, obj);
                return;
            case 1:
                // Each wallet item that fits is selected in turn; the last one stays selected.
                screen.selectionSubject.onNext(Optional.ofNullable((AccountId) obj));
                return;
            case 2:
                screen.sendCommand(WalletCommand.SHOW_WALLET, obj);
                return;
            default: {
                // Kind 3: the wallet items (kept as the saved methods) with the history preview.
                SuggestionsState state = (SuggestionsState) obj;
                screen.savedMethods = new ArrayList(state.first);
                screen.sendCommand(WalletCommand.SHOW_HISTORY, state);
                return;
            }
        }
    }
}

/*
 * An RxJava Consumer for the two MainMenuViewModel subscriptions. Mode 0 emits the combined list
 * as SET_MENU_ITEMS. Any other mode stores the combined Boolean in walletOnboarded, which the
 * wallet click reads later.
 */
package app.wallet;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class MenuStateConsumer implements Consumer {
    public final int mode;
    public final MainMenuViewModel presenter;

    public MenuStateConsumer(MainMenuViewModel presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object flag) {
        switch (this.mode) {
            default:
                MainMenuViewModel menu = this.presenter;
                // The Boolean is unboxed, so a null value throws NullPointerException and
                // walletOnboarded keeps its old value.
                boolean onboarded = ((Boolean) flag);
                menu.walletOnboarded = onboarded;
                return;
            case 0:
                List items = (List) flag;
                this.presenter.emit(viewstate.MenuCommand.SET_MENU_ITEMS, items);
        }
    }
}

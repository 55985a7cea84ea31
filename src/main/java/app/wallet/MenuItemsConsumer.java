/*
 * An RxJava Consumer that feeds a DriverMenuPresenter. Mode 0 emits the received list as
 * SET_MENU_ITEMS. Any other mode casts the received value to String and stores it as the
 * presenter's menuLink.
 */
package app.wallet;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class MenuItemsConsumer implements Consumer {
    public final int mode;
    public final DriverMenuPresenter presenter;

    public MenuItemsConsumer(DriverMenuPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object tags) {
        switch (this.mode) {
            default:
                // A null value is stored as null, and a value that is not a String fails the cast.
                this.presenter.menuLink = (String) tags;
                break;
            case 0:
                List menuTags = (List) tags;
                this.presenter.emit(viewstate.DriverMenuCommand.SET_MENU_ITEMS, menuTags);
                break;
        }
    }
}

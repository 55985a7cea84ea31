package interactors;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.List;

/** The main menu's items (menu.MenuItem) the app offers, in the order shown. */
public final class MenuInteractor {
    public final BehaviorSubject<List> items;

    public MenuInteractor(List items) {
        this.items = BehaviorSubject.createDefault(items);
    }

    public Observable observeItems() {
        return items;
    }
}

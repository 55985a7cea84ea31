package app.source;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

/** The wallet's source: its items (info.OrderInfo, whose value is the wallet account's id). */
public class WalletSource {
    public final BehaviorSubject<List> items = BehaviorSubject.createDefault(new ArrayList());

    public Observable<List> observe() {
        return items;
    }
}

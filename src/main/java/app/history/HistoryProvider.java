package app.history;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallet's transactions history: updates gives the transactions, changes whether a newer
 * history than the one shown is being loaded.
 */
public class HistoryProvider {
    public final BehaviorSubject<List> transactions = BehaviorSubject.createDefault(new ArrayList());
    public final BehaviorSubject<Boolean> loading = BehaviorSubject.createDefault(Boolean.FALSE);

    public Observable<List> updates() {
        return transactions;
    }

    public Observable<Boolean> changes() {
        return loading;
    }
}

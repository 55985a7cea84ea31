package app.checkout;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

/** The merchants the wallet can pay at, as the checkout gives them; starts with none. */
public class CheckoutProvider {
    public final BehaviorSubject<List> merchants = BehaviorSubject.createDefault(new ArrayList());

    public Observable<List> observe() {
        return merchants;
    }
}

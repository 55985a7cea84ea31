package components;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

/** What the coupon module is built with: the passenger's coupons as they are loaded. */
public final class ModuleDependencies {
    public final BehaviorSubject<List> coupons = BehaviorSubject.createDefault(new ArrayList());
}

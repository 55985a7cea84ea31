package interactors;

import io.reactivex.rxjava3.core.Observable;

/** The amount screen's source: the amount last submitted through the locator. */
public final class AmountInteractor {
    public final di.ServiceLocator locator;

    public AmountInteractor(di.ServiceLocator locator) {
        this.locator = locator;
    }

    public Observable<Double> observeAmount() {
        return locator.amount;
    }
}

/*
 * Functions for CheckoutPresenter's streams, with kind picking the step. Kind 0 turns a query
 * string into a hints Observable through the autocompleter. Kind 1 resolves a selection event's
 * index to a Prediction. Other kinds load that prediction's place and turn it into a StopAddress
 * with TaskFunction kind 0.
 */
package app.wallet;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

public final class WalletMapper implements Function {
    public final int kind;
    public final CheckoutPresenter owner;

    public WalletMapper(CheckoutPresenter checkoutPresenter, int i) {
        this.kind = i;
        this.owner = checkoutPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // The Single result is mapped by MultiFunction(6) and turned into an Observable so
                // the caller's switchMap can drop it when a newer query arrives.
                return new SingleMap<>(this.owner.placesAutocompleter.predict((String) obj, 1), new MultiFunction(6)).toObservable();
            case 1:
                // The payload is an index into predictions. A null list or an index from a replaced
                // list throws here.
                return (predictions.Prediction) this.owner.predictions.get((Integer) ((core.UiEvent) obj).payload);
            default:
                predictions.Prediction prediction = (predictions.Prediction) obj;
                // The prediction goes to TaskFunction kind 0, which takes the address title from
                // it.
                return new SingleMap<>(this.owner.placesAutocompleter.loadPlace(prediction.reference), new TaskFunction(0, this.owner, prediction)).toObservable();
        }
    }
}

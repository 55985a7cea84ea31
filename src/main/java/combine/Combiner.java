package combine;

import app.tuples.Pair;

import fees.AccountResult;

import io.reactivex.rxjava3.functions.BiFunction;

import model.AccountId;

/**
 * Joins the latest values of two streams, kind picks how: 8 pairs a state update with its
 * position, 20 tells whether wallet onboarding applies (the passenger has accounts and the region
 * takes the app's own payments), 29 makes the card payment's AccountResult from the account id and the encrypted CVV.
 */
public final class Combiner implements BiFunction {
    public final int kind;

    public Combiner(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object a, Object b) {
        switch (kind) {
            case 8:
                return new Pair(a, b);
            case 20:
                return (Boolean) a && (Boolean) b;
            default:
                return new AccountResult((AccountId) a, (String) b);
        }
    }
}

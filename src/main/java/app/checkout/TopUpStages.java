package app.checkout;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Action;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import model.PaymentOption;

/**
 * The wallet top-up's first three stages over one PaymentState: requireAccount checks there is an
 * account to top up, pickMethod picks the first top-up option the backend takes, prepare prepares the
 * top-up (its id becomes the state's info) and confirms it.
 */
public final class TopUpStages {

    public Maybe requireAccount(PaymentState state) {
        return state.account != null ? Maybe.just(state) : Maybe.empty();
    }

    public Maybe pickMethod(PaymentState state, Function accepted) {
        List options = Arrays.asList(PaymentOption.values());
        return ((Maybe) accepted.apply(options)).map(list -> {
            state.method = (PaymentOption) ((List) list).get(0);
            return state;
        });
    }

    public Maybe prepare(PaymentState state, Action confirm, Function prepare) {
        return ((Maybe) prepare.apply(Collections.singletonList(state))).map(id -> {
            state.info = id;
            confirm.run();
            return state;
        });
    }
}

package repository;

import java.util.concurrent.Callable;

import app.checkout.PaymentState;

/**
 * Sends a prepared wallet top-up (its id is the state's info): kind 1 a coupon top-up, kind 0 one
 * by a payment method. The answer is the top-up, none for an unknown id.
 */
public final class TopUpCall implements Callable {
    public final ApiRepository repository;
    public final PaymentState state;
    public final int kind;

    public TopUpCall(ApiRepository repository, PaymentState state, int kind) {
        this.repository = repository;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return repository.backend.sendTopUp((String) state.info);
    }
}

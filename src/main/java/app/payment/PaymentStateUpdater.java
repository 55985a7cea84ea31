/*
 * Writes a step's output into a shared PaymentState and returns that same state object, so every
 * mode emits one mutable instance. Modes other than 4 and 5 ignore their input.
 */
package app.payment;

import io.reactivex.rxjava3.functions.Function;

import app.model.PaymentDetails;

import app.checkout.PaymentRequest;
import app.checkout.PaymentState;

public final class PaymentStateUpdater implements Function {
    public final int mode;
    public final PaymentState state;

    public PaymentStateUpdater(PaymentState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object apply(Object o) {
        switch (this.mode) {
            case 0:
                return this.state;
            case 1:
                return this.state;
            case 2:
                return this.state;
            case 3:
                return this.state;
            case 4:
                // Mode 4 stores the request and copies its info, so the two fields stay in step.
                PaymentRequest request = (PaymentRequest) o;
                this.state.request = request;
                this.state.info = request.info;
                return this.state;
            case 5:
                this.state.details = (PaymentDetails) o;
                return this.state;
            default:
                return this.state;
        }
    }
}

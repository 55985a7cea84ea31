/*
 * Four stages of TopUpPresenter's top-up chain, one per kind, each taking the PaymentState and
 * returning a Maybe. The presenter chains them with MaybeFlatten in the order 0, 1, 2 and then the
 * default. They require an account, pick a method, prepare with a callback and a list lookup, and
 * finally run the top-up call chosen by the payment method.
 */
package app.wallet;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.jdk8.MaybeMapOptional;

public final class TopUpMapper implements Function {
    public final int kind;
    public final TopUpPresenter owner;

    public TopUpMapper(TopUpPresenter topUpPresenter, int i) {
        this.kind = i;
        this.owner = topUpPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return this.owner.topUpStages.requireAccount((app.checkout.PaymentState) obj);
            case 1:
                TopUpPresenter topUpPresenter = this.owner;
                // Method picking runs its list requests through ListMapper kind 0.
                return topUpPresenter.topUpStages.pickMethod((app.checkout.PaymentState) obj, new ListMapper(topUpPresenter, 0));
            case 2:
                // Preparation gets PresenterCallback 7 and ListMapper kind 1 for its list
                // requests.
                return this.owner.topUpStages.prepare((app.checkout.PaymentState) obj, new callbacks.PresenterCallback(this.owner, 7), new ListMapper(this.owner, 1));
            default:
                TopUpPresenter presenter = this.owner;
                app.checkout.PaymentState paymentState = (app.checkout.PaymentState) obj;
                // Ordinal 0 is handled by its own call; all other known methods share one call.
                switch (paymentState.method.ordinal()) {
                    // TopUpCall variant 1 with ErrorHandler 12, unwrapped by ResultMapper(26).
                    case 0:
                        repository.ApiRepository apiRepository = presenter.repo;
                        Maybe maybe = apiRepository.executor.execute(presenter, new repository.TopUpCall(apiRepository, paymentState, 1), new repository.ErrorHandler(apiRepository, 12));
                        return new MaybeMapOptional<>(maybe, new mappers.ResultMapper(26));
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        // Ordinals 1 to 9 all use TopUpCall variant 0 with ErrorHandler 11,
                        // unwrapped by ResultMapper(25).
                        repository.ApiRepository apiRepository2 = presenter.repo;
                        Maybe maybe2 = apiRepository2.executor.execute(presenter, new repository.TopUpCall(apiRepository2, paymentState, 0), new repository.ErrorHandler(apiRepository2, 11));
                        return new MaybeMapOptional<>(maybe2, new mappers.ResultMapper(25));
                    // Any ordinal beyond 9 yields an error Maybe, which reaches the presenter's
                    // error consumer instead of throwing.
                    default:
                        return Maybe.error(new IllegalArgumentException("Unknown TopUpMethod."));
                }
        }
    }
}

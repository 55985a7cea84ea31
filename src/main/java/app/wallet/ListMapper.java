/*
 * A java.util.function.Function used by the top-up stages: TopUpMapper hands kind 0 to pickMethod
 * and kind 1 to prepare. Each kind sends the given list through a ListCall on the presenter's
 * repository and returns a Maybe of the mapped result.
 */
package app.wallet;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.internal.jdk8.MaybeMapOptional;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap;

import java.util.List;
import java.util.function.Function;

public final class ListMapper implements Function {
    public final int kind;
    public final TopUpPresenter owner;

    public ListMapper(TopUpPresenter topUpPresenter, int i) {
        this.kind = i;
        this.owner = topUpPresenter;
    }

    @Override
    public final Function andThen(Function after) {
        // The switch has only a default branch, so every kind uses the interface's own andThen.
        switch (this.kind) {
            default:
                return Function.super.andThen(after);
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                TopUpPresenter topUpPresenter = this.owner;
                List list = (List) obj;
                repository.ApiRepository apiRepository = topUpPresenter.repo;
                // ListCall variant 5 with ErrorHandler 14. MaybeMapOptional emits the value when
                // ResultMapper(29) yields a present Optional and completes empty otherwise.
                Maybe maybe = apiRepository.executor.execute(topUpPresenter, new repository.ListCall(apiRepository, list, 5), new repository.ErrorHandler(apiRepository, 14));
                return new MaybeMapOptional<>(maybe, new mappers.ResultMapper(29));
            default:
                TopUpPresenter presenter = this.owner;
                List list2 = (List) obj;
                repository.ApiRepository apiRepository2 = presenter.repo;
                // ListCall variant 4 with ErrorHandler 13. The unwrapped value is then mapped
                // again by ResultMapper(28).
                Maybe maybe2 = apiRepository2.executor.execute(presenter, new repository.ListCall(apiRepository2, list2, 4), new repository.ErrorHandler(apiRepository2, 13));
                MaybeMapOptional optional = new MaybeMapOptional<>(maybe2, new mappers.ResultMapper(27));
                return new MaybeMap<>(optional, new mappers.ResultMapper(28));
        }
    }

    /**
     * As with andThen, every kind uses the interface default.
     */
    @Override
    public final Function compose(Function before) {
        switch (this.kind) {
            default:
                return Function.super.compose(before);
        }
    }
}

/*
 * Drives a wallet top-up screen. onInit wires the stages and repositories; onEvent renders for
 * ordinal 0, starts a top-up for ordinal 1 and sends topUpRequest for ordinal 2, ignoring the
 * rest. A top-up runs the four TopUpMapper stages over initialTopUp, or fetches state through
 * SimpleCall when there is none. Results come back through TopUpStateConsumer and
 * TopUpResultConsumer, and the latter records topUpSuccess.
 */
package app.wallet;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten;

public final class TopUpPresenter extends presentation.BasePresenter {
    public app.checkout.TopUpStages topUpStages;
    public final app.checkout.PaymentState initialTopUp;
    public app.payment.PricingRepository pricingRepository;
    public repository.ApiRepository repo;
    /**
     * Null until the stage chain emits. TopUpResultConsumer kind 0 sets it.
     */
    public Boolean topUpSuccess;
    public final flow.TopUpRequest topUpRequest;

    public TopUpPresenter(storage.Storage store, flow.TopUpRequest request, app.checkout.PaymentState paymentState) {
        super(store);
        this.topUpRequest = request;
        this.initialTopUp = paymentState;
    }

    @Override
    public final void onEvent(core.UiEvent event) {
        // The event must be a TopUpEvent, or this cast throws.
        int ordinal = ((uievents.TopUpEventType) ((uievents.TopUpEvent) event).type).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    repository.ApiRepository apiRepository = this.repo;
                    // Sends the request given at construction through RequestCall variant 2.
                    // TopUpStateConsumer kind 1 handles the result.
                    this.subscriptions.addAll(apiRepository.request(this, new repository.RequestCall(apiRepository, this.topUpRequest, 2), new repository.ErrorHandler(apiRepository, 9)).subscribe(new TopUpStateConsumer(this, 1)));
                    return;
                }
                return;
            }
            app.checkout.PaymentState state = this.initialTopUp;
            if (state != null) {
                // Each run starts with no method on the shared state, so a stage before the last
                // must set it for TopUpMapper's final switch to use.
                state.method = null;
                // Stages run in order 0 to 3, each only after the previous one emits. An empty
                // stage ends the chain with neither consumer called, and an error at any stage
                // goes to TopUpResultConsumer kind 1.
                this.subscriptions.addAll(new MaybeFlatten(new MaybeFlatten(new MaybeFlatten(new MaybeFlatten(Maybe.just(state), new TopUpMapper(this, 0)), new TopUpMapper(this, 1)), new TopUpMapper(this, 2)), new TopUpMapper(this, 3)).subscribe(new TopUpResultConsumer(this, 0), new TopUpResultConsumer(this, 1)));
                return;
            }
            repository.ApiRepository apiRepository2 = this.repo;
            // With no initial state, the state is fetched through SimpleCall variant 3 and handled
            // by TopUpStateConsumer kind 0.
            this.subscriptions.addAll(apiRepository2.request(this, new repository.SimpleCall(apiRepository2, 3), new repository.ErrorHandler(apiRepository2, 10)).subscribe(new TopUpStateConsumer(this, 0)));
            return;
        }
        render();
    }

    @Override
    public final void onInit(app.di.ScreenDependencies dependencies) {
        mvp.Session session = (mvp.Session) ((app.injection.AppComponent) dependencies.component).sessionProvider.get();
        this.binding = binders.SessionBinder.bind(session, session, 10);
        this.topUpStages = dependencies.topUpStages();
        this.pricingRepository = ((pricingdi.PricingComponent) dependencies.services).pricingRepository();
        repository.ApiRepository apiRepository = ((app.payments.SessionComponent) dependencies.factorySource).repository();
        checks.Checks.requireNonNull(apiRepository);
        this.repo = apiRepository;
    }
}

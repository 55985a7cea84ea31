/*
 * Presenter for the wallet screen: it receives its collaborators in injectDependencies, wires
 * reactive streams in subscribeStreams and reacts to WalletEvents in handleEvent. Both of those
 * methods read fields that injectDependencies assigns, so it has to run first. The selected wallet
 * account flows through selectionSubject, which feeds a combineLatest with pricing and checkout
 * data and also provides the current selection for the transaction-history action. Order actions
 * build or update a PaymentState and hand it to submitOrder, which runs it through ten
 * WalletFunction steps in one Maybe chain before passing the outcome to a WalletSubscriber. Every
 * subscription is added to disposables.
 */
package app.wallet;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten;
import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtMaybe;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlattenIterable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableTake;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Objects;
import java.util.Optional;

import java.util.Collection;
import java.util.List;

import app.checkout.CheckoutProvider;
import app.checkout.FlowState;
import app.commands.MerchantRequest;
import app.commands.WalletCommand;
import app.commands.WalletMenuItem;
import app.common.ErrorHandler;
import app.config.ScreenConfig;
import mvp.Event;
import mvp.Session;
import repository.Repository;
import app.di.ScreenDependencies;
import navigation.ScreenCallback;
import app.factory.ScreenFactory;
import app.factory.ScreenSupplier;
import app.factory.SimpleScreenSupplier;
import app.functions.ScreenFunction;
import app.history.HistoryProvider;
import app.injection.AppComponent;
import app.injection.Component;
import logging.Logger;
import requests.RequestFactory;
import app.mapping.StreamMapper;
import app.methods.ChannelInfo;
import model.AccountId;
import app.model.ChannelData;
import di.ServiceLocator;
import app.checkout.PaymentState;
import app.payment.PaymentMethodService;
import app.payment.PricingRepository;
import app.payment.ProviderMapper;
import app.payments.SessionComponent;
import app.predicates.ValuePredicate;
import app.presenter.BasePresenter;
import app.scope.SessionHolder;
import app.sessions.SessionSource;
import app.store.MerchantStore;
import app.store.OrderStore;
import app.store.UserStore;
import app.tracking.Tracker;
import app.tuples.Pair;
import checks.Checks;
import app.walletevents.WalletEvent;
import app.walletevents.WalletEventType;

public final class WalletScreen extends BasePresenter {
    public FlowState flowState;
    public PricingRepository repository;
    public Repository userSource;
    public Repository merchantSource;
    public Repository orderSource;
    public PaymentMethodService paymentMethodService;
    public app.checkout.TopUpStages topUpStages;
    public HistoryProvider historyProvider;
    public CheckoutProvider checkoutProvider;
    public ScreenFactory screenFactory;
    /**
     * submitOrder clears this field, and handleEvent cases 5 and 7 write into it and resubmit, so
     * those events need it to be non-null when they arrive.
     */
    public PaymentState pendingOrder;
    public Collection merchants;
    public List savedMethods;
    /**
     * Starts with an empty Optional so that combineLatest, which waits for each source to emit
     * once, gets a selection value immediately.
     */
    public final BehaviorSubject<Optional<AccountId>> selectionSubject = BehaviorSubject.createDefault(Optional.empty());
    public final boolean isStandalone;
    public AccountId selectedWallet;

    public WalletScreen(ServiceLocator screenArgs, boolean isStandalone, AccountId selectedWallet) {
        super(screenArgs);
        this.isStandalone = isStandalone;
        this.selectedWallet = selectedWallet;
        this.config = new ScreenConfig(28);
    }

    @Override // app.presenter.BasePresenter
    public void subscribeStreams() {
        super.subscribeStreams();
        // The back button is shown as a cross unless the screen is standalone.
        sendCommand(WalletCommand.SET_BACK_AS_CROSS, !this.isStandalone);
        Observable observable = this.selectionSubject;
        // Combines the mapped selection, a per-selection inner stream, pricing and checkout state.
        // Because flatMap uses Integer.MAX_VALUE concurrency, inner streams from earlier
        // selections keep running alongside newer ones.
        Disposable selectionDisposable = Observable.combineLatest(observable.map(new StreamMapper(28)), observable.flatMap(new WalletFunction(this, 11), Integer.MAX_VALUE),
                this.repository.observePricing().map(new StreamMapper(29)), this.checkoutProvider.observe(), new ScreenFunction(this, 16)).subscribe(new WalletSubscriber(this, 2));
        // Emits whenever the wallet source or either history stream changes, once all three have
        // emitted at least once.
        Disposable disposableSubscribe = Observable.combineLatest(this.paymentMethodService.walletSource.observe(), this.historyProvider.updates().map(new ProviderMapper(9)),
                this.historyProvider.changes().map(new ProviderMapper(8)), new MultiFunction(1)).subscribe(new WalletSubscriber(this, 3));
        Observable observableA = this.paymentMethodService.walletSource.observe();
        ValuePredicate predicate = new ValuePredicate(18);
        ObservableFilter filter = new ObservableFilter<>(observableA, predicate);
        // Only the first wallet-source value that passes the predicate is used, so the downstream
        // work runs at most once per subscription.
        ObservableTake take = new ObservableTake<>(filter, 1);
        MultiFunction flatMapper = new MultiFunction(0);
        // That single value is expanded into its individual items through the Iterable returned by
        // MultiFunction(0).
        ObservableFlattenIterable flattenIterable = new ObservableFlattenIterable(take, flatMapper);
        ScreenFunction itemFilter = new ScreenFunction(this, 11);
        // The items are filtered by ScreenFunction kind 11 and mapped before reaching
        // WalletSubscriber kind 1. All three subscriptions are registered together so they are
        // disposed with the presenter.
        this.disposables.addAll(selectionDisposable, disposableSubscribe,
                new ObservableFilter<>(flattenIterable, itemFilter).map(new MultiFunction(1)).subscribe(new WalletSubscriber(this, 1)));
    }

    @Override // app.presenter.BasePresenter
    public void handleEvent(Event event) {
        WalletEvent walletEvent = (WalletEvent) event;
        Object payload = walletEvent.payload;
        // Dispatches on the enum ordinal, so reordering WalletEventType constants changes which
        // branch each event takes.
        switch (((WalletEventType) walletEvent.type).ordinal()) {
            case 0:
                dismiss();
                break;
            case 1:
                this.disposables.addAll(this.screenFactory.open(this, new SimpleScreenSupplier(this.screenFactory, 13), new ScreenCallback(this.screenFactory, 4)).subscribe());
                break;
            case 2:
                // Normalises the payload Optional into an Optional of AccountId, so an empty
                // payload pushes an empty selection to every subscriber of the subject.
                this.selectionSubject.onNext(Optional.ofNullable((AccountId) ((Optional) payload).orElse(null)));
                break;
            case 3: {
                Tracker.logEvent("Wallet_CreateNew");
                // Starts an order from a blank PaymentState with no account or channel set.
                submitOrder(new PaymentState());
                break;
            }
            case 4:
                Pair pair = (Pair) payload;
                PaymentState paymentState = new PaymentState();
                paymentState.account = (AccountId) pair.first;
                // The pair's first element is the account, and its second is channel data
                // converted through RequestFactory.
                paymentState.channel = RequestFactory.toChannel((ChannelData) pair.second);
                submitOrder(paymentState);
                break;
            case 5:
                PaymentState paymentState2 = this.pendingOrder;
                paymentState2.targetAccount = (AccountId) payload;
                submitOrder(paymentState2);
                break;
            case 6:
                // Asks the view to pick a merchant from the current merchants collection, with the
                // flag set to false.
                sendCommand(WalletCommand.REQUEST_MERCHANT, new MerchantRequest(this.merchants, false));
                break;
            case 7:
                PaymentState paymentState3 = this.pendingOrder;
                paymentState3.channel = (ChannelInfo) payload;
                submitOrder(paymentState3);
                break;
            case 8:
                int itemOrdinal = ((WalletMenuItem) payload).ordinal();
                // Only menu ordinals 0, 1 and 3 have actions, and ordinal 2 or any other value
                // does nothing.
                if (itemOrdinal == 0) {
                    Tracker.logEvent("Wallet_PaymentMethods");
                    this.disposables.addAll(this.screenFactory.open(this, new ScreenSupplier(this.screenFactory, this.savedMethods, 9), new ScreenCallback(this.screenFactory, 13)).subscribe());
                    break;
                } else if (itemOrdinal == 1) {
                    Tracker.logEvent("Wallet_DefaultTip");
                    this.disposables.addAll(this.screenFactory.open(this, new SimpleScreenSupplier(this.screenFactory, 17), new ScreenCallback(this.screenFactory, 11)).subscribe());
                    break;
                } else if (itemOrdinal == 3) {
                    Tracker.logEvent("Wallet_TransactionsHistory");
                    // Element 0 of a BehaviorSubject is its latest selection, so this reads the
                    // current value once and completes instead of tracking later changes.
                    ObservableElementAtMaybe elementAtMaybe = new ObservableElementAtMaybe<>(this.selectionSubject, 0);
                    MaybeFlatten flatten = new MaybeFlatten<>(elementAtMaybe, new StreamMapper(1));
                    // The selection is flattened through StreamMapper(1), then handed to the
                    // completable produced by WalletFunction kind 10.
                    this.disposables.addAll(new MaybeFlatMapCompletable<>(flatten, new WalletFunction(this, 10)).subscribe());
                    break;
                }
                break;
            default:
                // Event types with ordinals above 8 are ignored.
                return;
        }
    }

    @Override // app.presenter.BasePresenter
    public void injectDependencies(ScreenDependencies dependencies) {
        Session session = ((SessionSource) dependencies.sessionSource).getSession();
        // The session and each store and factory pass through Checks.checkNotNull before being
        // stored.
        Checks.checkNotNull(session);
        this.sessionHolder = new SessionHolder(session, 1);
        this.flowState = dependencies.flowState();
        Component component = dependencies.component;
        this.repository = ((AppComponent) component).pricingRepository();
        UserStore userStore = (UserStore) ((AppComponent) component).userStoreProvider.get();
        Checks.checkNotNull(userStore);
        // Each store is wrapped in a Repository with its own tag: 10 for users, 8 for merchants
        // and 7 for orders.
        this.userSource = new Repository(userStore, 10);
        MerchantStore merchantStore = (MerchantStore) ((AppComponent) component).merchantStoreProvider.get();
        Checks.checkNotNull(merchantStore);
        this.merchantSource = new Repository(merchantStore, 8);
        OrderStore orderStore = (OrderStore) ((AppComponent) component).orderStoreProvider.get();
        Checks.checkNotNull(orderStore);
        this.orderSource = new Repository(orderStore, 7);
        this.paymentMethodService = dependencies.paymentMethodService();
        this.topUpStages = dependencies.topUpStages();
        this.historyProvider = dependencies.historyProvider();
        this.checkoutProvider = dependencies.checkoutProvider();
        ScreenFactory screenFactory = ((SessionComponent) dependencies.factorySource).session();
        Checks.checkNotNull(screenFactory);
        this.screenFactory = screenFactory;
    }

    public final void submitOrder(PaymentState paymentState) {
        // Cleared before the chain starts, so later steps see null unless one of them assigns a
        // new pending order.
        this.pendingOrder = null;
        Maybe maybeMaybe = Maybe.just(paymentState);
        WalletFunction firstStep = new WalletFunction(this, 0);
        Objects.requireNonNull(maybeMaybe);
        // Applies WalletFunction kinds 0 to 9 in order, each as a flatMap on the previous Maybe.
        // If any step completes empty, the remaining steps are skipped and WalletSubscriber kind 0
        // receives nothing.
        MaybeFlatten maybeFlatten = new MaybeFlatten(new MaybeFlatten(new MaybeFlatten(new MaybeFlatten(new MaybeFlatten(new MaybeFlatten(new MaybeFlatten(new MaybeFlatten(new MaybeFlatten(new MaybeFlatten(maybeMaybe, firstStep), new WalletFunction(this, 1)), new WalletFunction(this, 2)), new WalletFunction(this, 3)), new WalletFunction(this, 4)), new WalletFunction(this, 5)), new WalletFunction(this, 6)), new WalletFunction(this, 7)), new WalletFunction(this, 8)), new WalletFunction(this, 9));
        Logger logger = this.logger;
        Objects.requireNonNull(logger);
        // Errors are logged through ErrorHandler and then turned into plain completion, so a
        // failing step ends the chain without reaching the subscriber's success path.
        this.disposables.addAll(maybeFlatten.doOnError(new ErrorHandler(logger, 16)).onErrorComplete().subscribe(new WalletSubscriber(this, 0)));
    }
}

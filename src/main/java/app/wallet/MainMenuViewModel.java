/*
 * Drives the main menu screen. createComponent fills the presenter's fields from the root screen's
 * component. onStart combines nine state streams into the menu item list. handleEvent turns menu
 * clicks into screen navigation or into opening a URL. onStart and handleEvent dereference fields
 * that this class assigns only in createComponent, so that call has to come first. A second
 * onStart stream keeps walletOnboarded current, and the wallet click reads that flag. Every
 * subscription is added to the shared disposables container.
 */
package app.wallet;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.completable.CompletableDoFinally;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.Objects;
import java.util.Optional;

import geo.LocationService;

public final class MainMenuViewModel extends base.ScreenPresenter {
    public app.factory.ScreenFactory screenFactory;
    public waypoints.PointsStore pointsStore;
    public repository.Repository couponStore;
    public accounts.ProfileStore profileStore;
    public LocationService locationService;
    public final presenters.BasePresenter host;
    public app.payment.PaymentMethodService paymentMethodService;
    public app.payment.PricingRepository pricingRepository;
    public intro.OnboardingPreferences onboarding;
    /**
     * Read only by handleEvent. When it is null, the become-driver count is not updated, and item
     * 6 passes the null value on to OPEN_URL.
     */
    public String becomeDriverUrl;
    /**
     * Written by the second onStart subscription through MenuStateConsumer mode 1. It stays false
     * until that stream emits.
     */
    public boolean walletOnboarded;
    public interactors.MenuInteractor menuInteractor;

    public MainMenuViewModel(di.ServiceLocator locator, presenters.BasePresenter host) {
        super(locator);
        this.host = host;
        this.viewFactory = new views.ScreenViewFactory(25);
    }

    /**
     * A MenuAction whose type ordinal is 0 is a click that carries a menu.MenuItem payload.
     * Ordinal 1 carries a Boolean payload that reports whether the become-driver entry is visible.
     * Any other ordinal does nothing.
     */
    @Override
    public final void handleEvent(mvp.Event event) {
        actions.MenuAction action = (actions.MenuAction) event;
        int ordinal = ((actions.MenuActionType) action.type).ordinal();
        Object payload = action.payload;
        if (ordinal != 0) {
            // The cast unboxes the payload. With ordinal 1, a null payload therefore throws
            // NullPointerException before becomeDriverUrl is checked.
            if (ordinal == 1 && (Boolean) payload && this.becomeDriverUrl != null) {
                // Counts how often the become-driver entry was shown, stopping at 10
                intro.OnboardingPreferences onboardingPrefs = onboarding;
                int shownTimes = ((prefs.KeyValuePreferences) onboardingPrefs.preferences).getInt("BECOME_DRIVER_SHOWN_TIMES", 0);
                // Example: a stored count of 9 is written back as "10", and once the count reaches
                // 10 no further writes happen.
                if (shownTimes < 10) {
                    prefs.KeyValuePreferences preferences = (prefs.KeyValuePreferences) onboardingPrefs.preferences;
                    String value = String.valueOf(shownTimes + 1);
                    keyvalue.ObservableStore store = preferences.store;
                    // The backend is written first, and then the new value goes to the key's
                    // subject. If no subject has been created for the key yet, only the backend
                    // changes and no observer is notified.
                    store.backend.putString("BECOME_DRIVER_SHOWN_TIMES", value);
                    Observer observer = (Subject) store.subjects.get("BECOME_DRIVER_SHOWN_TIMES");
                    if (observer != null) {
                        observer.onNext(Optional.ofNullable(value));
                    }
                }
            }
        } else {
            menu.MenuItem item = (menu.MenuItem) payload;
            String itemName = item.name();
            int trackerState = app.tracking.Tracker.state;
            // The click is logged before the switch, so items that fall to the default branch are
            // also logged.
            metrics.EventLogger.logEvent("Menu_ItemClick", new metrics.EventParams(itemName, 7));
            int ordinal1 = item.ordinal();
            CompositeDisposable disposables = this.disposables;
            presenters.BasePresenter p = this.host;
            // Each navigation case works the same way. It calls screenFactory.open with a supplier
            // id and a close or result handler id, subscribes to the returned Completable at once,
            // and keeps the Disposable in disposables.
            switch (ordinal1) {
                case 0:
                    {
                        // Item 0 depends on whether the profile cache holds any entry. If it does,
                        // supplier screen 5 opens. If not, a screen built from the root
                        // MainScreen's configuration opens.
                        if (!profileStore.state.cache.entries.values().isEmpty()) {
                            app.factory.ScreenFactory factory = this.screenFactory;
                            disposables.addAll(factory.open(p, new app.factory.SimpleScreenSupplier(factory, 5),
                                    new navigation.ScreenCloseHandler(factory, 20)).subscribe());
                            return;
                        }
                        app.factory.ScreenFactory factory = this.screenFactory;
                        model.Configuration configDetails = ((main.MainScreen) getRoot()).configuration;
                        disposables.addAll(factory.open(p, new app.factory.ConfiguredScreenSupplier(factory, configDetails),
                                new navigation.ScreenCloseHandler(factory, 18)).subscribe());
                        return;
                    }
                case 1:
                    {
                        metrics.EventLogger.log("Wallet_Menu");
                        // The onboarding screen comes before the wallet only when walletOnboarded
                        // is true and no ONBOARDING_WALLET_KEY value is stored. Otherwise the
                        // wallet screen (supplier 14) opens directly.
                        if (walletOnboarded && ((prefs.KeyValuePreferences) onboarding.preferences).getString("ONBOARDING_WALLET_KEY", null) == null) {
                            app.factory.ScreenFactory factory = this.screenFactory;
                            Completable showOnboarding = factory.open(p,
                                    new app.factory.SimpleScreenSupplier(factory, 12),
                                    new navigation.ScreenResultHandler(factory, 2));

                            callbacks.PresenterCallback onFinish = new callbacks.PresenterCallback(this, 14);
                            // doFinally runs PresenterCallback 14 when the onboarding screen
                            // completes, fails or is disposed. andThen opens the wallet screen
                            // only after a normal completion, so an error ends the chain without
                            // showing the wallet.
                            Completable onboardingFinished = new CompletableDoFinally(showOnboarding, onFinish);

                            app.factory.ScreenFactory walletFactory = this.screenFactory;
                            disposables.addAll(onboardingFinished
                                    .andThen(walletFactory.open(p, new app.factory.SimpleScreenSupplier(walletFactory, 14),
                                            new navigation.ScreenResultHandler(walletFactory, 5))).subscribe());
                            return;
                        }
                        app.factory.ScreenFactory factory = this.screenFactory;
                        disposables.addAll(factory.open(p, new app.factory.SimpleScreenSupplier(factory, 14),
                                new navigation.ScreenResultHandler(factory, 5)).subscribe());
                        return;
                    }
                case 2:
                    {
                        app.factory.ScreenFactory factory = this.screenFactory;
                        disposables.addAll(factory.open(p, new app.factory.SimpleScreenSupplier(factory, 6),
                                new navigation.ScreenCloseHandler(factory, 21)).subscribe());
                        return;
                    }
                case 3:
                    {
                        app.factory.ScreenFactory factory = this.screenFactory;
                        disposables.addAll(factory.open(p, new app.factory.SimpleScreenSupplier(factory, 7),
                                new navigation.ScreenCloseHandler(factory, 22)).subscribe());
                        return;
                    }
                case 4:
                    {
                        app.factory.ScreenFactory factory = this.screenFactory;
                        disposables.addAll(factory.open(p, new app.factory.SimpleScreenSupplier(factory, 9),
                                new navigation.ScreenCloseHandler(factory, 25)).subscribe());
                        return;
                    }
                case 5:
                    break;
                case 6:
                    // Item 6 opens no screen. The view is asked to open the become-driver URL
                    // instead.
                    metrics.EventLogger.log("Menu_BecomeADriver");
                    emit(viewstate.MenuCommand.OPEN_URL, this.becomeDriverUrl);
                    return;
                default:
                    return;
            }
            // Only item 5 reaches this point; every other case returns earlier.
            app.factory.ScreenFactory factory = this.screenFactory;
            disposables.addAll(factory.open(p, new app.factory.SimpleScreenSupplier(factory, 8),
                    new navigation.ScreenCloseHandler(factory, 23)).subscribe());
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The payment and location streams are mapped here for the combined menu state. They are
        // built again, separately, for the onboarding subscription below.
        Observable restaurant = paymentMethodService.paymentRepository.observe().map(new payment.PaymentMappers(28));
        Observable geoData = locationService.observeState().map(new payment.PaymentMappers(7));
        // combineLatest waits until every source has emitted once. The empty Optional gives the
        // account stream an immediate first value so it does not hold the menu back.
        Observable user = paymentMethodService.observeAccounts().startWithItem(Optional.empty());
        Observable points = pricingRepository.observePricing().map(new app.checks.OptionalMapper(25));
        Boolean initial = Boolean.FALSE;
        // The leading FALSE gives the pricing stream a start value for the same reason.
        Observable defaultZone = Observable.concat(Observable.just(initial), points);
        streams.PricingStreams firstStreams = (streams.PricingStreams) ((pricing.PricingDataSource) pricingRepository.dataSource).streams;
        Observable pricingUpdates = Observable.merge(firstStreams.addedEvents, firstStreams.changedEvents);
        streams.PricingStreams secondStreams = (streams.PricingStreams) ((pricing.PricingDataSource) pricingRepository.dataSource).streams;
        // All four change streams of the pricing data source are merged: added, changed, removed
        // and cleared. The result is filtered by EventFilter 6 and then mapped.
        Observable zones = Observable.merge(pricingUpdates, Observable.merge(secondStreams.removedEvents, secondStreams.clearedEvents));
        filters.EventFilter filter = new filters.EventFilter(6);
        Observable menuWallet = new ObservableFilter<>(zones, filter).map(new payment.PaymentMappers(14));
        common.Signal signal = common.Signal.INSTANCE;
        // The leading Signal lets the zone stream count as emitted before any pricing change
        // arrives.
        Observable hasZones = Observable.concat(Observable.just(signal), menuWallet);
        Observable items = menuInteractor.observeItems();
        keyvalue.ObservableStore store = ((prefs.KeyValuePreferences) onboarding.preferences).store;
        // computeIfAbsent reuses the subject already registered for ONBOARDING_WALLET_KEY, or
        // creates one through SubjectFactory. It is the same subjects map that handleEvent pushes
        // the become-driver count into.
        Observable onboardingUpdates = ((Observable) store.subjects.computeIfAbsent("ONBOARDING_WALLET_KEY",
                new keyvalue.SubjectFactory(0, store, "ONBOARDING_WALLET_KEY"))).map(new navigation.FlagMapper(20));
        BehaviorSubject pointChanges = ((prefs.PointsPreferences) pointsStore.preferences).changes;
        // FALSE is the start value for the points preference changes.
        Observable change = Observable.concat(Observable.just(initial), pointChanges);
        Observable balance = couponStore.observe();

        combine.MenuStateCombiner combiner = new combine.MenuStateCombiner(this, 15);
        // Each source is checked with its position in the array below, 1 to 9, so a failure names
        // the missing stream.
        Objects.requireNonNull(restaurant, "source1 is null");
        Objects.requireNonNull(geoData, "source2 is null");
        Objects.requireNonNull(user, "source3 is null");
        Objects.requireNonNull(defaultZone, "source4 is null");
        Objects.requireNonNull(hasZones, "source5 is null");
        Objects.requireNonNull(items, "source6 is null");
        Objects.requireNonNull(onboardingUpdates, "source7 is null");
        Objects.requireNonNull(change, "source8 is null");
        Objects.requireNonNull(balance, "source9 is null");
        // combineLatestArray emits only after all nine sources have emitted, and then again on
        // each new value from any of them. The payment, location, items and balance streams have
        // no start value here. MenuStateCombiner 15 builds the result, which MenuStateConsumer
        // mode 0 casts to a List and emits as SET_MENU_ITEMS.
        Disposable subscribeMenuState =
                Observable.combineLatestArray(new ObservableSource[]{
                        restaurant,
                        geoData,
                        user,
                        defaultZone,
                        hasZones,
                        items,
                        onboardingUpdates,
                        change,
                        balance
                }, Functions.toFunction(combiner), Flowable.bufferSize()).subscribe(new MenuStateConsumer(this, 0));
        // Combiner 20 reduces the latest payment and location values to a Boolean.
        // MenuStateConsumer mode 1 stores that Boolean in walletOnboarded, which the wallet click
        // checks.
        Disposable subscribeOnboardingState =
                Observable.combineLatest(
                                paymentMethodService.paymentRepository.observe().map(new payment.PaymentMappers(28)),
                                locationService.observeState().map(new payment.PaymentMappers(7)),
                                new combine.Combiner(20))
                        .subscribe(new MenuStateConsumer(this, 1));
        // Both subscriptions are kept together so they can be disposed with the rest of the
        // presenter's disposables.
        disposables.addAll(new Disposable[]{subscribeMenuState, subscribeOnboardingState});
    }

    @Override
    public final mvp.Renderer createComponent(mvp.Session currentSession) {
        // Every dependency comes from the root MainScreen's screenComponent. The method fills the
        // fields that onStart and handleEvent read, and then returns a MenuRenderer for the
        // session.
        components.ScreenComponent component = ((main.MainScreen) getRoot()).screenComponent;
        profileStore = component.profileStore();
        pricingRepository = ((pricingdi.PricingComponent) component.pricingComponent).pricingRepository();
        menuInteractor = component.menuInteractor();
        app.factory.ScreenFactory factory = ((app.payments.SessionComponent) component.sessionComponent).session();
        // The factory is checked before assignment, because handleEvent calls screenFactory.open
        // without checks.
        checks.NullChecks.requireValue(factory);
        screenFactory = factory;
        paymentMethodService = component.paymentMethodService();
        locationService = component.locationService();
        components.ModuleDependencies dependencies = (components.ModuleDependencies) component.modulesProvider.get();
        modules.ModuleAdapter adapter = new modules.ModuleAdapter(dependencies);
        // The coupon store is two nested Repository wrappers: mode 23 over the module adapter, and
        // mode 29 over that. onStart observes the outer one as its ninth source.
        repository.Repository innerRepository = new repository.Repository(adapter, 23);
        couponStore = new repository.Repository(innerRepository, 29);
        app.BaseComponent appComponent = component.appComponent;
        settings.Preferences preferences = ((app.injection.AppComponent) appComponent).prefs();
        checks.NullChecks.requireValue(preferences);
        // onStart and handleEvent read this object's preferences as KeyValuePreferences for the
        // wallet onboarding key and the become-driver count.
        onboarding = new intro.OnboardingPreferences(preferences);
        app.injection.AppComponent appComponentImpl = (app.injection.AppComponent) appComponent;
        settings.PointsStorage pointsStorage = (settings.PointsStorage) appComponentImpl.pointsStorageProvider.get();
        // onStart reads the preferences of this store as PointsPreferences to get its changes
        // subject.
        pointsStore = new waypoints.PointsStore(pointsStorage);
        mvp.Session session = (mvp.Session) appComponentImpl.sessionProvider.get();
        // The session is checked before the renderer is built with it.
        checks.NullChecks.requireValue(session);
        return new screens.MenuRenderer(session, 4);
    }
}

/*
 * Wires the app's object graph once, in onCreate. It builds the shared storage, fills the
 * AppInstance's fields and providers, then builds the components on top of that instance and links
 * the payment gateway clients. The order matters because later steps read earlier ones: the
 * components take the instance, accountModule takes appComponent and sessionComponent, and the
 * payment method service takes the account repository after its api is set. The backend and
 * gateway fields are created with the object, before onCreate runs.
 */
package app;

import android.app.Application;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

import app.cart.CheckoutResult;
import app.gateway.PaymentService;
import app.injection.AppComponent;
import app.messaging.ServiceComponent;
import app.network.RemoteClient;
import app.payment.ChannelLoader;
import app.payment.PaymentMethodService;
import app.payments.SessionComponent;
import app.pickup.DefaultPickupSource;
import app.settings.SettingsDelegate;
import app.source.AccountApi;

import backend.TaxiBackend;

import paymentgateway.PaymentGatewayServer;

/**
 * The app: builds the app graph once, when it starts, over the stand-ins of the taxi backend and the
 * payment gateway (stubs/). The main screen takes its parts from here.
 */
public class PassengerApplication extends Application {
    public final TaxiBackend backend = new TaxiBackend();
    public final PaymentGatewayServer gateway = new PaymentGatewayServer();
    public AppInstance instance;
    public AppComponent appComponent;
    public SessionComponent sessionComponent;
    public ServiceComponent serviceComponent;
    public di.AccountModule accountModule;
    public PaymentMethodService paymentMethodService;
    // the payment gateway's account client, that the payment account steps send through
    public app.remote.GatewayProvider gatewayProvider;

    @Override
    public void onCreate() {
        super.onCreate();
        // Every stored preference lives in the private "passenger" shared-preferences file.
        storage.Prefs prefs = new storage.Prefs(getSharedPreferences("passenger", MODE_PRIVATE));
        storage.Store store = new storage.Store(() -> prefs);
        storage.Cache cache = new storage.Cache();
        core.Fetcher fetcher = new core.Fetcher();
        instance = new AppInstance(this);
        instance.graph = new providers.Providers();
        // These providers hand back the same fetcher, cache and store objects on every call, so
        // all consumers share one instance of each.
        instance.graph.fetcherProvider = () -> fetcher;
        instance.graph.cacheProvider = () -> cache;
        instance.graph.storeProvider = () -> store;
        // Each call returns RxJava's shared io scheduler.
        instance.graph.schedulerProvider = Schedulers::io;
        instance.graph.featureFlagsProvider = scope.Lazies.memoize(config.FeatureFlags::new);
        instance.graph.clockProvider = scope.Lazies.memoize(core.Clock::new);
        instance.graph.telemetryProvider = scope.Lazies.memoize(telemetry.Telemetry::new);
        instance.navigator = new navigation.AppNavigator();
        instance.network = new network.Network();
        instance.userRepository = new remote.UserRepository();
        // No customer has signed in yet, so the session has no customer key.
        instance.appState = new state.AppState(new data.Repository(), store, new mvp.Session(new mvp.SessionContext(null)),
                new resources.Resources(this, new config.ConfigStore(new config.ConfigState(new config.AppConfig(null)))));
        instance.logger = logging.Logger.forClass(PassengerApplication.class);
        // analytics is assigned here, before instance.eventTracker() is called at the end of
        // onCreate, so that the tracker is built with this value.
        instance.analytics = new core.Analytics();
        instance.settingsDelegate = new SettingsDelegate(new DefaultPickupSource());
        instance.dispatcher = new core.Dispatcher();
        instance.permissions = new permissions.Permissions(store);
        instance.database = new persistence.Database();
        api.ApiService apiService = new api.ApiService();
        instance.services = new core.AppServices(() -> prefs, () -> apiService);
        instance.screenGraph = new scopes.ScreenGraph(new graphs.DependencyGraph(cache));
        // The components are built from the instance and from each other, so they come after the
        // instance fields and in this order.
        appComponent = new AppComponent(new module.ComponentBuilder(), new module.AppModule(), instance);
        modules.PaymentModule paymentModule = new modules.PaymentModule();
        // The payment module is given the same backend object that the app holds.
        paymentModule.backend = backend;
        sessionComponent = new SessionComponent(paymentModule, instance);
        serviceComponent = new ServiceComponent(new modules.ServiceModule(), appComponent);
        accountModule = new di.AccountModule(appComponent, sessionComponent);
        // This one RemoteClient over the gateway is shared by the gateway provider, the account
        // API, the pricing repository and the payment service.
        RemoteClient remote = new RemoteClient(gateway);
        gatewayProvider = new app.remote.GatewayProvider(new app.gateway.PaymentGateway(remote,
                new conversion.ResultParser(), new conversion.ProfileCache()));
        AccountApi accountApi = new AccountApi(remote);
        // accountKeys is a repository apart from the one in appState, and here it reaches only the
        // channel loader.
        app.data.Repository accountKeys = new app.data.Repository();
        accountKeys.api = accountApi;
        // The account repository and accountKeys hold the same AccountApi instance.
        accountModule.accountRepository().api = accountApi;
        appComponent.pricingRepository().remote = remote;
        // Built last because it needs the router from serviceComponent, the account repository
        // after its api has been set, and the event tracker, which is built from analytics if it
        // does not exist yet.
        paymentMethodService = new PaymentMethodService(new app.source.ProfileSource(new PaymentService(remote)),
                serviceComponent.createRouter(), new app.source.CheckoutSource(new CheckoutResult(PublishSubject.create(), null)),
                new app.source.PricingSource(), new app.source.BalanceSource(), new ChannelLoader(accountKeys, prefs),
                new app.results.ResultCache(), new app.source.WalletSource(), new app.source.CardSource(), accountApi,
                new sync.ConfigSource(accountModule.accountRepository()), new app.receipt.ReceiptSource(), instance.eventTracker());
    }
}

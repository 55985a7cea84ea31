/*
 * Assembles the application's object graph from one AppInstance and an AppModule. The constructor
 * creates the providers in dependency order. Values taken from the instance are selected by
 * numeric id, and further objects are layered on them through Extractor, Handler, Factory and
 * DataSourceProvider wrappers, most of them passed through Lazies.memoize. The public fields hold
 * those providers, and the accessor methods read them and cast each value to the type the caller
 * expects. Some accessors build a fresh wrapper object on each call around the shared resource
 * source.
 */
package app.injection;

import providers.Extractor;
import providers.ProviderFactory;
import providers.Providers;

import adapters.Adapter;
import adapters.Gateway;

import handlers.Builder;
import handlers.Factory;
import handlers.Handler;
import handlers.RequestResolver;
import handlers.ResultMapper;

import app.places.PlacesAutocompleter;

import io.reactivex.rxjava3.core.Scheduler;

import sources.ResourceSource;

import network.DataSource;

import repository.SessionRepository;

import background.BackgroundTaskRunner;

import storage.Prefs;
import storage.Tokens;

import scope.InstanceHolder;
import scope.Lazies;

import wiring.Factories;

import inject.ValueProvider;

import app.AppInstance;

import checks.NullChecks;

import module.AppModule;
import module.ComponentBuilder;

/**
 * Every field is public and final, so all providers are fixed once construction finishes, and
 * other classes can read them directly as well as through the accessors.
 */
public final class AppComponent implements ComponentContract, pricingdi.PricingComponent {
  public final AppInstance instance;
  public final AppModule module;
  public final InstanceHolder instanceProvider;
  public final ValueProvider navigationHandlerProvider;
  public final ValueProvider dataSourceProvider;
  public final ValueProvider schedulerProvider;
  public final ValueProvider analyticsWrapperProvider;
  public final ValueProvider resourcesProvider;
  public final Handler analyticsHandler;
  public final ValueProvider tokensProvider;
  public final ValueProvider permissionsProvider;
  public final ValueProvider prefsProvider;
  public final ValueProvider resultMapperProvider;
  public final ValueProvider networkProvider;
  public final ValueProvider sessionProvider;
  public final ValueProvider dispatcherProvider;
  public final ValueProvider repositoryProvider;
  public final ValueProvider sessionRepositoryProvider;
  public final ValueProvider clipboardProvider;
  public final ValueProvider backgroundTaskRunnerProvider;
  public final ValueProvider featureFlagsProvider;
  public final ValueProvider localeProvider;
  public final ValueProvider resourceViewProvider;
  public final ValueProvider telemetryProvider;
  public final ValueProvider clockProvider;
  public final ValueProvider resolverProvider;
  public final ValueProvider userRepositoryProvider;
  public final ValueProvider resourceDetailProvider;
  public final Extractor primaryExtractor;
  public final Extractor sharedExtractor;
  public final Handler primaryHandler;
  public final ValueProvider primaryHandlerProvider;
  public final Extractor secondaryExtractor;
  public final Handler secondaryHandler;
  public final ValueProvider secondaryHandlerProvider;
  public final ValueProvider storeProvider;
  public final ValueProvider eventTrackerProvider;
  public final ValueProvider analyticsProvider;
  public final ValueProvider sourceProvider;
  public final ValueProvider loggerProvider;
  public final ValueProvider mapperProvider;
  public final ValueProvider notifierProvider;
  public final ValueProvider pointsStorageProvider;
  /**
   * Field initializers run before the constructor body, so these five providers exist before the
   * instance check and take nothing from the instance or module; each wraps a constructor
   * reference.
   */
  public final ValueProvider useCaseFactory = Lazies.memoize(factories.UseCaseFactory::new);
  public final ValueProvider userStoreProvider = Lazies.memoize(app.store.UserStore::new);
  public final ValueProvider merchantStoreProvider = Lazies.memoize(app.store.MerchantStore::new);
  public final ValueProvider orderStoreProvider = Lazies.memoize(app.store.OrderStore::new);
  public final ValueProvider pricingRepositoryProvider = Lazies.memoize(app.payment.PricingRepository::new);
  /**
   * Casts whatever the pricing provider yields; a value of another type fails here with
   * ClassCastException.
   */
  public final app.payment.PricingRepository pricingRepository() { return (app.payment.PricingRepository) pricingRepositoryProvider.get(); }

  // The numeric ids select the bindings of SwitchingProvider.
  public AppComponent(ComponentBuilder builder, AppModule module, AppInstance instance) {
    this.instance = instance;
    this.module = module;
    // Runs after the two fields are assigned but before the holder is built, so the instance is
    // checked before any id-selected provider can reach it.
    NullChecks.requirePresent(instance, "instance cannot be null");
    // A single holder is shared by the id-selected providers below; SwitchingProvider casts the
    // value it yields to AppInstance.
    this.instanceProvider = new InstanceHolder(instance);
    // The navigator binding (id 5) stays local because only the navigation Handler on the next
    // line needs it, together with the module and the same holder.
    ValueProvider navigatorProvider = Factories.switching(module, this.instanceProvider, 5);
    navigationHandlerProvider = Lazies.memoize(new Handler(module, this.instanceProvider, navigatorProvider));
    dataSourceProvider = Factories.switching(module, this.instanceProvider, 9);
    // The scheduler and analytics wrapper are assigned before the analytics Handler that reads
    // them; a blank final field read by name before its assignment does not compile, so these
    // lines cannot be freely reordered.
    schedulerProvider = Factories.switching(module, this.instanceProvider, 15);
    analyticsWrapperProvider = Factories.switching(module, this.instanceProvider, 8);
    // The app state (id 23) feeds the resources provider. SwitchingProvider case 21 casts its
    // delegate's value to ScreenModel and AppState and reads resources from it, so it is given
    // this provider and not the instance holder.
    ValueProvider appStateProvider = Factories.switching(module, this.instanceProvider, 23);
    resourcesProvider = Lazies.memoize(new SwitchingProvider(module, appStateProvider, 21));
    // Kept as a field rather than a provider because the tokens Factory takes the Handler itself,
    // built with trailing selector 3.
    analyticsHandler = new Handler(analyticsWrapperProvider, resourcesProvider, schedulerProvider, 3);
    ValueProvider tokenDefaultsProvider = Lazies.memoize(Providers.tokenDefaults);
    // Tokens combine that Handler with the token defaults; placesAutocompleter reads this provider
    // on every call.
    tokensProvider = Lazies.memoize(new Factory(analyticsHandler, tokenDefaultsProvider, 0));
    permissionsProvider = Factories.switching(module, this.instanceProvider, 18);
    // Prefs come from a two-step chain: the permissions binding (id 18) is wrapped by an Extractor
    // with selector 0, then by one with selector 5. Both prefs() and placesAutocompleter read the
    // result.
    ValueProvider permissionsExtractorProvider = Lazies.memoize(new Extractor(permissionsProvider, 0));
    prefsProvider = Lazies.memoize(new Extractor(permissionsExtractorProvider, 5));
    // The result mapper chain runs from resources through selector 14, then 4; only the outer
    // Extractor is passed to Lazies.memoize.
    Extractor resultExtractor = new Extractor(resourcesProvider, 14);
    resultMapperProvider = Lazies.memoize(new Extractor(resultExtractor, 4));
    networkProvider = Factories.switching(module, this.instanceProvider, 16);
    sessionProvider = Factories.switching(module, this.instanceProvider, 14);
    // Built directly as SwitchingProvider id 11, which returns instance.dispatcher, so the session
    // repository receives the instance's dispatcher.
    dispatcherProvider = Lazies.memoize(new SwitchingProvider(module, this.instanceProvider, 11));
    repositoryProvider = Factories.switching(module, this.instanceProvider, 0);
    ValueProvider databaseProvider = Factories.switching(module, this.instanceProvider, 27);
    // DataSourceProvider takes its five providers by position and, on each get, reads them in that
    // order to construct a SessionRepository; sessionRepository() returns whatever this wrapper
    // yields.
    sessionRepositoryProvider = Lazies.memoize(new DataSourceProvider(module, sessionProvider, dispatcherProvider,
        repositoryProvider, databaseProvider, schedulerProvider));
    clipboardProvider = Factories.switching(module, this.instanceProvider, 10);
    backgroundTaskRunnerProvider = Factories.switching(module, this.instanceProvider, 19);
    featureFlagsProvider = Factories.switching(module, this.instanceProvider, 12);
    localeProvider = Factories.switching(module, this.instanceProvider, 7);
    // The resource view is a chain of three Extractors over the resources provider, with selectors
    // 16, 6 and 1 from the inside out.
    Extractor viewExtractor = new Extractor(resourcesProvider, 16);
    Extractor viewDetailExtractor = new Extractor(viewExtractor, 6);
    resourceViewProvider = Lazies.memoize(new Extractor(viewDetailExtractor, 1));
    telemetryProvider = Factories.switching(module, this.instanceProvider, 20);
    clockProvider = Factories.switching(module, this.instanceProvider, 17);
    resolverProvider = Factories.switching(module, this.instanceProvider, 26);
    userRepositoryProvider = Factories.switching(module, this.instanceProvider, 22);
    Extractor detailExtractor = new Extractor(resourcesProvider, 13);
    resourceDetailProvider = Lazies.memoize(new Extractor(detailExtractor, 3));
    primaryExtractor = new Extractor(resourcesProvider, 15);
    // sharedExtractor feeds both handlers below, in different argument positions. The primary
    // handler takes it third, with its defaults second; the secondary takes it second, with its
    // defaults third.
    Extractor sharedSourceExtractor = new Extractor(resourcesProvider, 12);
    sharedExtractor = new Extractor(sharedSourceExtractor, 2);
    ProviderFactory primaryDefaults = Providers.primaryDefaults;
    primaryHandler = new Handler(primaryExtractor, primaryDefaults, sharedExtractor, 1);
    primaryHandlerProvider = Lazies.memoize(primaryHandler);
    secondaryExtractor = new Extractor(resourcesProvider, 11);
    ProviderFactory secondaryDefaults = Providers.secondaryDefaults;
    secondaryHandler = new Handler(secondaryExtractor, sharedExtractor, secondaryDefaults, 0);
    secondaryHandlerProvider = Lazies.memoize(secondaryHandler);
    storeProvider = Factories.switching(module, this.instanceProvider, 4);
    // Id 3 returns the instance graph's cache, which can be null because that case does not check
    // it.
    pointsStorageProvider = Lazies.memoize(new SwitchingProvider(module, this.instanceProvider, 3));
    eventTrackerProvider = Factories.switching(module, this.instanceProvider, 24);
    analyticsProvider = Factories.switching(module, this.instanceProvider, 13);
    sourceProvider = Factories.switching(module, this.instanceProvider, 1);
    loggerProvider = Factories.switching(module, this.instanceProvider, 2);
    mapperProvider = Factories.switching(module, this.instanceProvider, 25);
    notifierProvider = Factories.switching(module, this.instanceProvider, 6);
  }

  /**
   * Builds a new PlacesAutocompleter on each call, reading the tokens, prefs and result mapper
   * providers in that order.
   */
  public final PlacesAutocompleter placesAutocompleter() {
    Tokens tokens = (Tokens) tokensProvider.get();
    Prefs prefs = (Prefs) prefsProvider.get();
    ResultMapper resultMapper = (ResultMapper) resultMapperProvider.get();
    return new PlacesAutocompleter(tokens, prefs, resultMapper);
  }

  /**
   * Each call wraps the shared resource source in a new Adapter and Builder; requestResolver
   * follows the same pattern with a Gateway.
   */
  public final Builder builder() {
    ResourceSource resourceSource = (ResourceSource) resourcesProvider.get();
    Adapter adapter = new Adapter(resourceSource);
    return new Builder(adapter);
  }

  public final DataSource dataSource() {
    return (DataSource) dataSourceProvider.get();
  }

  public final Scheduler scheduler() {
    return (Scheduler) schedulerProvider.get();
  }

  public final BackgroundTaskRunner backgroundTaskRunner() {
    return (BackgroundTaskRunner) backgroundTaskRunnerProvider.get();
  }

  public final SessionRepository sessionRepository() {
    // Casts the value of the DataSourceProvider wrapper, which constructs a new SessionRepository
    // on each of its gets.
    return (SessionRepository) sessionRepositoryProvider.get();
  }

  public final Prefs prefs() {
    return (Prefs) prefsProvider.get();
  }

  /** The phone codes, defaulting to the locale's country. */
  public final phone.PhoneCodeRegistry phoneCodeRegistry() {
    // A new registry is built on each call from the locale binding (id 7).
    return new phone.PhoneCodeRegistry((config.Locale) localeProvider.get());
  }

  public final RequestResolver requestResolver() {
    ResourceSource resourceSource = (ResourceSource) resourcesProvider.get();
    Gateway gateway = new Gateway(resourceSource);
    return new RequestResolver(gateway);
  }
}

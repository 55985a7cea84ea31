/*
 * Tests AppComponent built from a ComponentBuilder, an AppModule and an AppInstance that setUp
 * fills with test objects. Each test compares provider results with those objects by identity.
 * This shows which bindings keep a value and which read the instance on every get, which per-call
 * objects are new yet share common parts, and how null values come out. JUnit makes a new test
 * object for each test method, so each test gets fresh prefs, store, cache and fetcher.
 */
package app.injection;

import static org.junit.Assert.*;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppInstance;
import app.places.PlacesAutocompleter;
import config.ConfigStore;
import core.*;
import data.Repository;
import handlers.Builder;
import handlers.ResultMapper;
import io.reactivex.rxjava3.schedulers.Schedulers;
import logging.Logger;
import module.AppModule;
import module.ComponentBuilder;
import mvp.Session;
import mvp.SessionContext;
import persistence.Database;
import providers.Providers;
import repository.SessionRepository;
import resources.Resources;
import state.AppState;
import storage.Cache;
import storage.Prefs;
import storage.Store;

@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {
    final Context context = RuntimeEnvironment.getApplication();
    final AppInstance instance = new AppInstance(context);
    /**
     * Mode 0 is Context.MODE_PRIVATE, and the store's supplier hands back this same Prefs object,
     * so c.prefs() can be checked with assertSame.
     */
    final Prefs prefs = new Prefs(context.getSharedPreferences("test", 0));
    final Store store = new Store(() -> prefs);
    final Cache cache = new Cache();
    final Fetcher fetcher = new Fetcher();
    final Resources resources = new Resources(context, new ConfigStore(null));

    /**
     * Runs before each test, so every call to component() sees a fully filled instance unless a
     * test clears a field first.
     */
    @Before
    public void setUp() {
        Providers graph = new Providers();
        graph.fetcherProvider = () -> fetcher;
        graph.cacheProvider = () -> cache;
        graph.storeProvider = () -> store;
        // Schedulers.trampoline() returns one shared instance, which is why the scheduler
        // assertions can use assertSame.
        graph.schedulerProvider = Schedulers::trampoline;
        instance.graph = graph;
        instance.appState = new AppState(new Repository(), store, new Session(new SessionContext("c1")), resources);
        instance.logger = Logger.forClass(AppComponentTest.class);
        instance.analytics = new Analytics();
        instance.dispatcher = new Dispatcher();
        instance.permissions = new permissions.Permissions(store);
        instance.database = new Database();
    }

    /**
     * A new component on each call picks up whatever the test has just changed on the instance.
     */
    AppComponent component() {
        return new AppComponent(new ComponentBuilder(), new AppModule(), instance);
    }

    @Test
    public void providersGiveTheInstanceValues() {
        AppComponent c = component();
        assertSame(instance.appState.repository, c.repositoryProvider.get());
        assertSame(instance.logger, c.loggerProvider.get());
        assertSame(instance.dispatcher, c.dispatcherProvider.get());
        assertSame(instance.notifier(), c.notifierProvider.get());
        assertSame(instance.eventTracker(), c.eventTrackerProvider.get());
        assertSame(resources, c.resourcesProvider.get());
        assertSame(Schedulers.trampoline(), c.scheduler());
        assertSame(prefs, c.prefs());
        // The source only exposes its fetcher, so identity of the fetcher shows that the graph's
        // fetcherProvider was used.
        assertSame(fetcher, ((Source) c.sourceProvider.get()).fetcher);
        // Two gets return different Source objects, so this binding builds a new object each time
        // while still sharing the one fetcher.
        assertNotSame(c.sourceProvider.get(), c.sourceProvider.get());
        assertSame(instance.eventTracker(), ((Mapper) c.mapperProvider.get()).eventTracker);
        assertSame(instance.analytics, ((AnalyticsWrapper) c.analyticsWrapperProvider.get()).analytics);
        // The result mapper receives the resources' config rather than the Store built above.
        assertSame(resources.config, ((ResultMapper) c.resultMapperProvider.get()).store);
        assertEquals(context.getPackageName(), c.primaryExtractor.get());
        // The dispatcher binding keeps the object it already returned after instance.dispatcher is
        // replaced, while the logger binding reads instance.logger again on every get.
        Object dispatcher = instance.dispatcher;
        instance.dispatcher = new Dispatcher();
        instance.logger = new Logger("other");
        assertSame(dispatcher, c.dispatcherProvider.get());
        assertSame(instance.logger, c.loggerProvider.get());
    }

    @Test
    public void perCallObjectsShareTheMemoizedOnes() {
        AppComponent c = component();
        // Each call builds a new autocompleter, but its cache and settings are the same objects
        // for both calls, and its prefs are the test's Prefs.
        PlacesAutocompleter a = c.placesAutocompleter(), b = c.placesAutocompleter();
        assertNotSame(a, b);
        assertSame(a.cache, b.cache);
        assertSame(prefs, a.prefs);
        assertSame(a.settings, b.settings);
        Builder builder = c.builder();
        assertNotSame(builder, c.builder());
        // Both the builder's adapter and the request resolver's gateway are wired to the test's
        // Resources.
        assertSame(resources, builder.adapter.source);
        assertNotSame(c.requestResolver(), c.requestResolver());
        assertSame(resources, c.requestResolver().gateway.source);
    }

    @Test
    public void sessionRepositoryCombinesTheFiveProviders() {
        // The repository's five collaborators come from the app state, the instance and the
        // graph's scheduler.
        SessionRepository repository = component().sessionRepository();
        assertSame(instance.appState.session, repository.session);
        assertSame(instance.dispatcher, repository.dispatcher);
        assertSame(instance.appState.repository, repository.networkClient);
        assertSame(instance.database, repository.database);
        assertSame(Schedulers.trampoline(), repository.scheduler);
    }

    @Test
    public void missingValuesFailTheirChecks() {
        // A null instance is rejected as soon as the component is built, with this exact message.
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> new AppComponent(new ComponentBuilder(), new AppModule(), null));
        assertEquals("instance cannot be null", e.getMessage());
        // With the logger and analytics cleared, their providers throw on get, while a store
        // supplier that returns null passes the null through unchanged.
        instance.logger = null;
        instance.analytics = null;
        instance.graph.storeProvider = () -> null;
        AppComponent c = component();
        assertThrows(NullPointerException.class, c.loggerProvider::get);
        assertThrows(NullPointerException.class, c.analyticsWrapperProvider::get);
        assertNull(c.storeProvider.get());
        // A SwitchingProvider built directly with index 3 over the component's module and instance
        // provider returns the graph's cache. After cacheProvider is swapped it returns null, so
        // this binding reads the graph on each get instead of keeping the first value.
        SwitchingProvider cacheBinding = new SwitchingProvider(c.module, c.instanceProvider, 3);
        assertSame(cache, cacheBinding.get());
        instance.graph.cacheProvider = () -> null;
        assertNull(cacheBinding.get());
    }
}

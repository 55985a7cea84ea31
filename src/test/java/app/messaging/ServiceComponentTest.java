/*
 * Builds a ServiceComponent on a real AppComponent whose AppInstance is filled with test objects.
 * It checks by identity that the payment router, client and repository take their store, cache,
 * dispatcher, scheduler, API service and prefs from that instance. It also shows that createRouter
 * returns a new router each time while the routers share one store. Suppliers in AppServices that
 * return null make later reads throw NullPointerException.
 */
package app.messaging;

import static org.junit.Assert.*;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ApiService;
import app.AppInstance;
import app.injection.AppComponent;
import core.AppServices;
import core.Dispatcher;
import graphs.DependencyGraph;
import io.reactivex.rxjava3.schedulers.Schedulers;
import module.AppModule;
import module.ComponentBuilder;
import modules.ServiceModule;
import providers.Providers;
import repositories.PaymentClient;
import repositories.PaymentRepository;
import scopes.ScreenGraph;
import storage.Cache;
import storage.Prefs;
import storage.Store;

@RunWith(RobolectricTestRunner.class)
public class ServiceComponentTest {
    @Test
    public void buildsThePaymentObjectsFromTheAppGraph() {
        Context context = RuntimeEnvironment.getApplication();
        Prefs prefs = new Prefs(context.getSharedPreferences("test", 0));
        Store store = new Store(() -> prefs);
        Cache cache = new Cache();
        ApiService api = new ApiService();
        AppInstance instance = new AppInstance(context);
        instance.graph = new Providers();
        instance.graph.storeProvider = () -> store;
        instance.graph.cacheProvider = () -> cache;
        instance.graph.schedulerProvider = Schedulers::trampoline;
        instance.dispatcher = new Dispatcher();
        instance.permissions = new permissions.Permissions(store);
        // AppServices is given suppliers, so the prefs and API objects are fetched through them
        // when a binding asks.
        instance.services = new AppServices(() -> prefs, () -> api);
        // The screen graph wraps a DependencyGraph over the same cache, so every cache reference
        // in the assertions is one object.
        instance.screenGraph = new ScreenGraph(new DependencyGraph(cache));
        AppComponent app = new AppComponent(new ComponentBuilder(), new AppModule(), instance);
        ServiceComponent c = new ServiceComponent(new ServiceModule(), app);

        PaymentRepository router = c.createRouter();
        assertSame(cache, router.store.cache);
        assertSame(store, router.store.store);
        // executors pairs the dispatcher as key with the scheduler as value.
        assertSame(instance.dispatcher, router.store.executors.getKey());
        assertSame(Schedulers.trampoline(), router.store.executors.getValue());
        assertSame(app.useCaseFactory.get(), router.useCaseFactory);
        // The router's store is shared across createRouter calls, while the router itself is new
        // each time.
        assertSame(router.store, c.createRouter().store);
        assertNotSame(router, c.createRouter());
        PaymentClient client = c.createClient();
        assertSame(api, client.apiService);
        assertSame(instance.dispatcher, client.dispatcher);
        assertSame(prefs, client.preferences);
        assertSame(instance.eventTracker(), ((core.Mapper) c.createRepository().mapper).eventTracker);
        assertSame(prefs, c.configProvider.get());
        assertSame(instance, c.baseProvider.get());

        // Service components built on the same app after this swap see the null suppliers, so the
        // services are read after AppComponent construction, not fixed when it was built.
        instance.services = new AppServices(() -> null, () -> null);
        assertThrows(NullPointerException.class, () -> new ServiceComponent(new ServiceModule(), app).configProvider.get());
        assertThrows(NullPointerException.class, () -> new ServiceComponent(new ServiceModule(), app).createClient());
    }
}

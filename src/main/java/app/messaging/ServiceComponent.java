/*
 * Builds the provider chain behind the payment services and hands out objects assembled from it
 * and from the app graph. baseProvider yields the component value through ProviderSwitch kind 1,
 * graphProvider maps that value to its screen graph, cacheProvider maps it on to the graph's
 * dependency graph, and configProvider maps it to preferences. storeProvider combines the
 * dependency graph with further component providers. The create methods pull their parts on each
 * call and check them with Checks before construction.
 */
package app.messaging;

import app.injection.AppComponent;
import injection.AppGraph;

import api.ApiService;

import checks.Checks;

import clients.ClientFactory;

import components.ComponentProvider;

import data.MapperRepository;

import core.Dispatcher;

import factories.PairFactory;
import factories.TripleFactory;
import factories.UseCaseFactory;

import indexing.IndexedProvider;

import inject.ValueProvider;

import mapping.Mapper;

import modules.ServiceModule;

import prefs.PreferencesStore;

import repositories.PaymentClient;
import repositories.PaymentRepository;

import scoping.CachedProvider;

import stores.DataStore;

public final class ServiceComponent implements ServiceDependencies {
   public final ValueProvider baseProvider;
   public final ValueProvider cacheProvider;
   public final ValueProvider clientProvider;
   public final AppGraph component;
   public final ValueProvider configProvider;
   public final ValueProvider storeProvider;

   public ServiceComponent(ServiceModule module, AppGraph component) {
      this.component = component;
      // Must be assigned first, because the graph and config providers read this field; if the
      // lines were reordered, ProviderSwitch would receive null and fail on get().
      this.baseProvider = CachedProvider.of(new ProviderSwitch(module, new ComponentProvider(component, 5), 1));
      ValueProvider graphProvider = CachedProvider.of(new ProviderSwitch(module, this.baseProvider, 3));
      this.cacheProvider = CachedProvider.of(new ProviderSwitch(module, graphProvider, 2));
      IndexedProvider indexedProvider = new IndexedProvider(this.cacheProvider, 7);
      ComponentProvider storeSource = new ComponentProvider(component, 7);
      ComponentProvider leftSource = new ComponentProvider(component, 6);
      ComponentProvider rightSource = new ComponentProvider(component, 8);
      // The triple gets the indexed dependency-graph provider, component source 7 and a pair of
      // component sources 6 and 8; the DataStore it yields is what createRouter reads.
      this.storeProvider = CachedProvider.of(new TripleFactory(indexedProvider, storeSource, new PairFactory(leftSource, rightSource, 4), 14));
      this.clientProvider = CachedProvider.of(ClientFactory.INSTANCE);
      this.configProvider = CachedProvider.of(new ProviderSwitch(module, this.baseProvider, 0));
   }

   public final PaymentRepository createRouter() {
      DataStore store = (DataStore)this.storeProvider.get();
      // The cast to AppComponent means component must be that subtype at runtime, or each create
      // method throws ClassCastException.
      UseCaseFactory useCaseFactory = (UseCaseFactory)((AppComponent)this.component).useCaseFactory.get();
      Checks.requireValue(useCaseFactory);
      return new PaymentRepository(store, useCaseFactory);
   }

   public final PaymentClient createClient() {
      ApiService apiService = (ApiService)((AppComponent)this.component).instance.services.apiService.get();
      Checks.requireProvided(apiService);
      Dispatcher dispatcher = (Dispatcher)((AppComponent)this.component).dispatcherProvider.get();
      Checks.requireValue(dispatcher);
      PreferencesStore preferences = ((AppComponent)this.component).prefs();
      Checks.requireValue(preferences);
      return new PaymentClient(apiService, dispatcher, preferences);
   }

   public final MapperRepository createRepository() {
      Mapper mapper = (Mapper)((AppComponent)this.component).mapperProvider.get();
      Checks.requireValue(mapper);
      return new MapperRepository(mapper);
   }
}

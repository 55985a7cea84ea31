/*
 * Serves many different bindings from one provider class by branching on an integer id fixed at
 * construction. For ids other than 21, get reads the AppInstance from its delegate and returns one
 * of its fields, a method result or a graph provider value, usually checked first with
 * NullChecks.requireProvided. Id 21 instead expects the delegate to yield the app state and
 * returns its resources. Nothing is cached, so each get repeats the lookup, and the cases that
 * construct objects build a new one every time.
 */
package app.injection;

import config.FeatureFlags;
import config.Locale;

import network.Network;

import app.settings.SettingsDelegate;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Objects;

import core.Analytics;
import core.Clock;
import core.Dispatcher;
import core.EventTracker;
import core.Fetcher;
import core.Mapper;
import core.Notifier;
import core.Resolver;
import core.Source;

import navigation.Navigator;

import storage.Cache;
import storage.Prefs;
import storage.Store;

import logging.Logger;

import clipboard.Clipboard;

import mvp.Session;

import permissions.Permissions;

import background.BackgroundTaskRunner;

import telemetry.Telemetry;

import resources.Resources;

import state.AppState;

import remote.UserRepository;

import persistence.Database;

import data.Repository;

import checks.NullChecks;

import app.AppInstance;

import module.AppModule;

import inject.ValueProvider;

import ui.ScreenModel;

// Each id selects one binding of the app graph; ids above 26 resolve to the database.
public final class SwitchingProvider implements ValueProvider {
   /**
    * Fixed at construction; get switches on it on every call. For example, id 11 returns the
    * instance's dispatcher and id 27 falls through to the database.
    */
   public final int switchId;

   public final AppModule module;

   /**
    * Yields the AppInstance for most ids. For id 21 its value must be castable to both ScreenModel
    * and AppState, or the casts in that case throw ClassCastException.
    */
   public final ValueProvider delegate;

  public SwitchingProvider(AppModule module, ValueProvider delegate, int switchId) {
    this.switchId = switchId;
    this.module = module;
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    switch (switchId) {
      case 0: {
        AppInstance instance = (AppInstance) delegate.get();
        // The repository lives on the app state, so this case also needs instance.appState to be
        // non-null.
        Repository repository = instance.appState.repository;
        NullChecks.requireProvided(repository);
        return repository;
      }

      case 1: {
        AppInstance instance = (AppInstance) delegate.get();
        // A new Source wraps the graph's fetcher on every call; neither value is checked before
        // use.
        return new Source((Fetcher) instance.graph.fetcherProvider.get());
      }

      case 2: {
        AppInstance instance = (AppInstance) delegate.get();
        Logger logger = instance.logger;
        NullChecks.requireProvided(logger);
        return logger;
      }

      case 3: {
        AppInstance instance = (AppInstance) delegate.get();
        Cache cache = (Cache) instance.graph.cacheProvider.get();
        if (cache != null) {
          // Resolves the prefs once a cache is present; the value itself is not used here.
          Prefs prefs = (Prefs) instance.appState.storage.prefsProvider.get();
        }
        // Returned without a check, so a null cache yields null.
        return cache;
      }

      case 4: {
        AppInstance instance = (AppInstance) delegate.get();
        // Returned straight from the graph's store provider, cast but unchecked.
        return (Store) instance.graph.storeProvider.get();
      }

      case 5: {
        AppInstance instance = (AppInstance) delegate.get();
        Navigator navigator = instance.navigator;
        NullChecks.requireProvided(navigator);
        return navigator;
      }

      case 6: {
        AppInstance instance = (AppInstance) delegate.get();
        Notifier notifier = instance.notifier();
        NullChecks.requireProvided(notifier);
        return notifier;
      }

      case 7: {
        AppInstance instance = (AppInstance) delegate.get();
        Locale locale = instance.locale();
        NullChecks.requireProvided(locale);
        return locale;
      }

      case 8: {
        AppInstance instance = (AppInstance) delegate.get();
        Analytics analytics = instance.analytics;
        // Objects.requireNonNull throws NullPointerException when analytics is missing; otherwise
        // a fresh AnalyticsWrapper is built on each call, whereas id 13 returns the raw analytics
        // instance.
        Objects.requireNonNull(analytics);
        return new AnalyticsWrapper(analytics);
      }

      case 9: {
        AppInstance instance = (AppInstance) delegate.get();
        SettingsDelegate settingsDelegate = instance.settingsDelegate;
        NullChecks.requireProvided(settingsDelegate);
        return settingsDelegate;
      }

      case 10: {
        AppInstance instance = (AppInstance) delegate.get();
        Clipboard clipboard = instance.clipboard();
        NullChecks.requireProvided(clipboard);
        return clipboard;
      }

      case 11: {
        AppInstance instance = (AppInstance) delegate.get();
        Dispatcher dispatcher = instance.dispatcher;
        NullChecks.requireProvided(dispatcher);
        return dispatcher;
      }

      case 12: {
        AppInstance instance = (AppInstance) delegate.get();
        // Like ids 15, 17 and 20, this case reads a provider on instance.graph and checks its
        // value, unlike the unchecked graph reads of ids 1, 3 and 4.
        FeatureFlags featureFlags = (FeatureFlags) instance.graph.featureFlagsProvider.get();
        NullChecks.requireProvided(featureFlags);
        return featureFlags;
      }

      case 13: {
        AppInstance instance = (AppInstance) delegate.get();
        Analytics analytics = instance.analytics;
        NullChecks.requireProvided(analytics);
        return analytics;
      }

      case 14: {
        AppInstance instance = (AppInstance) delegate.get();
        // The session also lives on appState, as for id 0.
        Session session = instance.appState.session;
        NullChecks.requireProvided(session);
        return session;
      }

      case 15: {
        AppInstance instance = (AppInstance) delegate.get();
        Scheduler scheduler = (Scheduler) instance.graph.schedulerProvider.get();
        NullChecks.requireProvided(scheduler);
        return scheduler;
      }

      case 16: {
        AppInstance instance = (AppInstance) delegate.get();
        Network network = instance.network;
        NullChecks.requireProvided(network);
        return network;
      }

      case 17: {
        AppInstance instance = (AppInstance) delegate.get();
        Clock clock = (Clock) instance.graph.clockProvider.get();
        NullChecks.requireProvided(clock);
        return clock;
      }

      case 18: {
        AppInstance instance = (AppInstance) delegate.get();
        Permissions permissions = instance.permissions;
        NullChecks.requireProvided(permissions);
        return permissions;
      }

      case 19: {
        AppInstance instance = (AppInstance) delegate.get();
        BackgroundTaskRunner backgroundTaskRunner = instance.backgroundTaskRunner();
        NullChecks.requireProvided(backgroundTaskRunner);
        return backgroundTaskRunner;
      }

      case 20: {
        AppInstance instance = (AppInstance) delegate.get();
        Telemetry telemetry = (Telemetry) instance.graph.telemetryProvider.get();
        NullChecks.requireProvided(telemetry);
        return telemetry;
      }

      case 21: {
        // The only case that does not treat the delegate's value as an AppInstance; it casts the
        // value to ScreenModel and then to AppState to reach resources.
        ScreenModel screenModel = (ScreenModel) delegate.get();
        Resources resources = ((AppState) screenModel).resources;
        NullChecks.requireProvided(resources);
        return resources;
      }

      case 22: {
        AppInstance instance = (AppInstance) delegate.get();
        UserRepository userRepository = instance.userRepository;
        NullChecks.requireProvided(userRepository);
        return userRepository;
      }

      case 23: {
        AppInstance instance = (AppInstance) delegate.get();
        // AppComponent hands the provider for this id to a SwitchingProvider with id 21, which
        // reads resources from the AppState returned here.
        AppState appState = instance.appState;
        NullChecks.requireProvided(appState);
        return appState;
      }

      case 24: {
        AppInstance instance = (AppInstance) delegate.get();
        EventTracker eventTracker = instance.eventTracker();
        NullChecks.requireProvided(eventTracker);
        return eventTracker;
      }

      case 25: {
        AppInstance instance = (AppInstance) delegate.get();
        // Builds a new Mapper from the event tracker on each call, without the null check that id
        // 24 applies to the same tracker.
        return new Mapper(instance.eventTracker());
      }

      case 26: {
        AppInstance instance = (AppInstance) delegate.get();
        Resolver resolver = instance.resolver();
        NullChecks.requireProvided(resolver);
        return resolver;
      }

      default: {
        // Reached by any id not matched above, negative ones included; AppComponent uses 27 for
        // the database.
        AppInstance instance = (AppInstance) delegate.get();
        Database database = instance.database;
        NullChecks.requireProvided(database);
        return database;
      }
    }
  }
}

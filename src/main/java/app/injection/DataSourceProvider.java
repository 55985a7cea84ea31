package app.injection;

import io.reactivex.rxjava3.core.Scheduler;

import inject.ValueProvider;

import core.Dispatcher;

import mvp.Session;

import remote.NetworkClient;

import persistence.Database;

import repository.SessionRepository;

import module.AppModule;

/**
 * Combines five providers into one SessionRepository. Every get() builds a new repository.
 */
public final class DataSourceProvider implements ValueProvider {
    public final AppModule module;
    public final ValueProvider settings;

    public final ValueProvider storage;

    public final ValueProvider network;

    public final ValueProvider database;

    public final ValueProvider scheduler;

    public DataSourceProvider(AppModule module, ValueProvider settings,
        ValueProvider storage, ValueProvider network,
        ValueProvider database, ValueProvider scheduler) {
        this.module = module;
        this.settings = settings;
        this.storage = storage;
        this.network = network;
        this.database = database;
        this.scheduler = scheduler;
    }

    /**
     * Each delegate is read exactly once per call, in the order shown. Constructor arguments are
     * positional and must yield the cast types, or get() throws ClassCastException.
     */
    @Override
    public final Object get() {
        Session session = (Session) settings.get();
        Dispatcher dispatcher = (Dispatcher) storage.get();
        NetworkClient networkClient = (NetworkClient) network.get();
        Database databaseInstance = (Database) database.get();
        Scheduler schedulerInstance = (Scheduler) scheduler.get();
        return new SessionRepository(session, dispatcher, networkClient,
            databaseInstance, schedulerInstance);
    }
}

/*
 * Builds a SessionRepository from five other providers. The constructor only stores them. Each get
 * resolves the session, dispatcher, network client, database and scheduler in that order and
 * passes them to the repository constructor.
 */
package app.injection;

import io.reactivex.rxjava3.core.Scheduler;

import inject.ValueProvider;

import core.Dispatcher;

import mvp.Session;

import remote.NetworkClient;

import persistence.Database;

import repository.SessionRepository;

import module.AppModule;

public final class DataSourceProvider implements ValueProvider {
    public final AppModule module;
    public final ValueProvider sessionProvider;

    public final ValueProvider dispatcherProvider;

    public final ValueProvider network;

    public final ValueProvider database;

    public final ValueProvider scheduler;

    public DataSourceProvider(AppModule module, ValueProvider sessionProvider,
        ValueProvider dispatcherProvider, ValueProvider network,
        ValueProvider database, ValueProvider scheduler) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.network = network;
        this.database = database;
        this.scheduler = scheduler;
    }

    /**
     * Nothing is cached here, so every call yields a new SessionRepository and queries all five
     * providers again. A value of an unexpected type fails at its cast before the later providers
     * are read.
     */
    @Override
    public final Object get() {
        Session session = (Session) sessionProvider.get();
        Dispatcher dispatcher = (Dispatcher) dispatcherProvider.get();
        NetworkClient networkClient = (NetworkClient) network.get();
        Database databaseInstance = (Database) database.get();
        Scheduler schedulerInstance = (Scheduler) scheduler.get();
        return new SessionRepository(session, dispatcher, networkClient,
            databaseInstance, schedulerInstance);
    }
}

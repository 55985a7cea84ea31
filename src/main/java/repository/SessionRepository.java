/*
 * Holds five collaborators given at construction as final public fields and has no behavior of its
 * own; each reference is kept as passed and is not checked for null.
 */
package repository;

import core.Dispatcher;
import io.reactivex.rxjava3.core.Scheduler;
import mvp.Session;
import persistence.Database;
import remote.NetworkClient;

/**
 * The session's repository, over the five values the app graph combines for it.
 */
public final class SessionRepository {
    public final Session session;
    public final Dispatcher dispatcher;
    public final NetworkClient networkClient;
    public final Database database;
    /**
     * The RxJava scheduler handed in; this class schedules nothing itself.
     */
    public final Scheduler scheduler;

    public SessionRepository(Session session, Dispatcher dispatcher, NetworkClient networkClient, Database database,
            Scheduler scheduler) {
        this.session = session;
        this.dispatcher = dispatcher;
        this.networkClient = networkClient;
        this.database = database;
        this.scheduler = scheduler;
    }
}

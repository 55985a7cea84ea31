package sync;

import domain.PendingEvent;

import inject.ValueProvider;

import java.util.concurrent.CopyOnWriteArrayList;

import model.AccountId;

/**
 * The events of an account waiting for dispatch; ActionRunner kind 2 flushes them through the
 * provider's EventDispatcher.
 */
public final class PendingEventQueue {
    public final ValueProvider dispatcherProvider;
    public final AccountId accountId;
    public final CopyOnWriteArrayList<PendingEvent> pending = new CopyOnWriteArrayList<>();
    public boolean flushing;

    public PendingEventQueue(ValueProvider dispatcherProvider, AccountId accountId) {
        this.dispatcherProvider = dispatcherProvider;
        this.accountId = accountId;
    }
}

/*
 * Pairs a pending event with the account it is dispatched for; both are fixed at construction.
 */
package messages;

import domain.PendingEvent;

import model.AccountId;

/** An event dispatched for an account. */
public final class AccountEvent {
    public final PendingEvent event;
    public final AccountId accountId;

    public AccountEvent(PendingEvent event, AccountId accountId) {
        this.event = event;
        this.accountId = accountId;
    }
}

package accountstate;

import mvi.StateHandler;
import mvi.StateStore;

/** The state handler of the account screens; kind 2 is the account edit screen's. */
public final class AccountStateHandler implements StateHandler {
    public final StateStore store;
    public final int kind;

    public AccountStateHandler(StateStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }
}

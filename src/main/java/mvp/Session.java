package mvp;

import identity.Identity;
import identity.Lookup;

/**
 * The signed-in customer's session. One object is handed to every reader of the app graph's
 * session binding.
 */
public class Session {
    public final SessionContext context;
    public final SessionState state = new SessionState();

    public Session(SessionContext context) {
        this.context = context;
    }

    /**
     * The identity the lookup holds for this session's customer key.
     */
    public Identity findIdentity(Lookup lookup) {
        return lookup.find(context.key);
    }

    public SessionState state() {
        return state;
    }
}

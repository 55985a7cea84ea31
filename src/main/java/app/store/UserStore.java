package app.store;

import java.util.ArrayList;
import java.util.List;

/** The wallet accounts the user recently sent money to, newest last. */
public class UserStore {
    public final List recentTargets = new ArrayList();
}

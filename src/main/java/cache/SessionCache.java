package cache;

import java.util.ArrayList;
import java.util.List;

/** What the session keeps for the backend: the SOS codes sent, in order. */
public final class SessionCache {
    public final List<String> sosSent = new ArrayList<>();

    public void sendSos(String code) {
        sosSent.add(code);
    }
}

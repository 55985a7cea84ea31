package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the taxi backend, which is not here. It keeps in memory what the app's client sends
 * it (saved addresses, prepared and sent wallet top-ups, top-up requests) and answers from that.
 * Each top-up stays UNPAID until a test's own call sets its outcome.
 */
public final class TaxiBackend {

    public static final class TopUp {
        public final String id;
        public final Object account;
        public final String method;
        public String status = "UNPAID";

        TopUp(String id, Object account, String method) {
            this.id = id;
            this.account = account;
            this.method = method;
        }
    }

    public final List<Object> addresses = new ArrayList<>();
    public final List<String> topUpMethods = new ArrayList<>();
    public final Map<String, TopUp> topUps = new LinkedHashMap<>();
    public final List<Object> topUpRequests = new ArrayList<>();

    /** Keeps the address and answers with it. */
    public synchronized Object saveAddress(Object address) {
        addresses.add(address);
        return address;
    }

    /** The methods asked about that the backend takes for top-ups, in the order asked. */
    public synchronized List<String> acceptedTopUpMethods(List<String> methods) {
        List<String> accepted = new ArrayList<>();
        for (String method : methods) {
            if (topUpMethods.contains(method)) {
                accepted.add(method);
            }
        }
        return accepted;
    }

    /** Prepares a top-up of the account by the method; answers with its id. */
    public synchronized String prepareTopUp(Object account, String method) {
        String id = "topup-" + (topUps.size() + 1);
        topUps.put(id, new TopUp(id, account, method));
        return id;
    }

    /** Sends the prepared top-up; answers with it, or null for an unknown id. */
    public synchronized TopUp sendTopUp(String id) {
        return topUps.get(id);
    }

    /** The latest top-up, or null when there is none. */
    public synchronized TopUp latestTopUp() {
        TopUp latest = null;
        for (TopUp topUp : topUps.values()) {
            latest = topUp;
        }
        return latest;
    }

    /** Keeps a request to top up and answers how many are waiting. */
    public synchronized int requestTopUp(Object request) {
        topUpRequests.add(request);
        return topUpRequests.size();
    }

    /** A test's call: the outcome of a top-up (PAID, REJECTED...). */
    public synchronized void setTopUpStatus(String id, String status) {
        topUps.get(id).status = status;
    }
}

package paymentgateway;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the payment gateway (billing), which is not here. It keeps in memory the accounts it
 * is given and what it is sent (account updates, deletes, payments) and answers from that. Accounts
 * are keyed by the app's own account keys. A payment stays UNPAID until a test sets its outcome.
 */
public final class PaymentGatewayServer {

    public static final class Account {
        public final String encryptionKey;
        public String encryptedSecret;
        public String details;
        // the account's profile, as it was given
        public Object card;
        public Object location;

        Account(String encryptionKey) {
            this.encryptionKey = encryptionKey;
        }
    }

    public static final class Payment {
        public final String id;
        public final Object payer;
        public final Object account;
        public final String fee;
        public final String details;
        public final String cvv;
        public String status = "UNPAID";

        Payment(String id, Object payer, Object account, String fee, String details, String cvv) {
            this.id = id;
            this.payer = payer;
            this.account = account;
            this.fee = fee;
            this.details = details;
            this.cvv = cvv;
        }
    }

    public final Map<Object, Account> accounts = new LinkedHashMap<>();
    public final Map<String, Payment> payments = new LinkedHashMap<>();
    public final List<Object> deleted = new ArrayList<>();

    public synchronized void addAccount(Object key, String encryptionKey) {
        accounts.put(key, new Account(encryptionKey));
    }

    /** The encryption keys of the accounts, in their order (null for an unknown account). */
    public synchronized List<String> keys(List<?> keys) {
        List<String> found = new ArrayList<>();
        for (Object key : keys) {
            Account account = accounts.get(key);
            found.add(account == null ? null : account.encryptionKey);
        }
        return found;
    }

    /** "OK" when the account was there, else "NOT_FOUND". */
    public synchronized String delete(Object key) {
        if (accounts.remove(key) == null) {
            return "NOT_FOUND";
        }
        deleted.add(key);
        return "OK";
    }

    /** Stores the account's new secret and details: "OK", or "NOT_FOUND" for an unknown account. */
    public synchronized String update(Object key, String encryptedSecret, String details) {
        Account account = accounts.get(key);
        if (account == null) {
            return "NOT_FOUND";
        }
        account.encryptedSecret = encryptedSecret;
        account.details = details;
        return "OK";
    }

    /** Records an unpaid payment and gives its id. */
    public synchronized String pay(Object payer, Object account, String fee, String details, String cvv) {
        String id = "payment-" + (payments.size() + 1);
        payments.put(id, new Payment(id, payer, account, fee, details, cvv));
        return id;
    }

    /** A test's own call: the payment's outcome (PAID, REJECTED...). */
    public synchronized void setOutcome(String paymentId, String status) {
        payments.get(paymentId).status = status;
    }
}

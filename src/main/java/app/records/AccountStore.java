package app.records;

import java.util.HashMap;
import java.util.Map;

/** Payment accounts by AccountId (values are app.model.PaymentAccountInfo). */
public class AccountStore {
    public final Map accounts = new HashMap();
}

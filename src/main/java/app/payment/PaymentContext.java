package app.payment;

import app.crypto.Encryptor;
import app.model.UpdateRequest;
import app.network.RemoteClient;
import app.records.AccountStore;
import app.remote.GatewayProvider;

import io.reactivex.rxjava3.core.Single;

import java.util.LinkedHashMap;
import java.util.Map;

import model.AccountId;

import org.json.JSONObject;

/**
 * The payment accounts the gateway gave keys for (accountStore), the cipher their fields are
 * encrypted with, and the gateway client the account steps send through.
 */
public class PaymentContext {
    public final AccountStore accountStore;
    public final Encryptor encryptor;
    public final GatewayProvider gatewayProvider;

    public PaymentContext(AccountStore accountStore, Encryptor encryptor, GatewayProvider gatewayProvider) {
        this.accountStore = accountStore;
        this.encryptor = encryptor;
        this.gatewayProvider = gatewayProvider;
    }

    /** The value encrypted with the key; an absent value stays null. */
    public String encryptField(String value, String key) {
        return value == null ? null : encryptor.encrypt(value, key);
    }

    /**
     * Rewrites the account's fields (by AccountField name, each encrypted with the key) with a new
     * encrypted secret; gives the gateway's reply.
     */
    public Single updateAccount(AccountId id, String key, Map fields) {
        Map details = new LinkedHashMap();
        for (Object entry : fields.entrySet()) {
            Map.Entry field = (Map.Entry) entry;
            details.put(String.valueOf(field.getKey()), encryptField((String) field.getValue(), key));
        }
        UpdateRequest request = new UpdateRequest(id);
        request.encryptedSecret = encryptor.encrypt(encryptor.newSecret(), key);
        request.details = new JSONObject(details).toString();
        return ((RemoteClient) ((app.gateway.PaymentGateway) gatewayProvider.gateway).remote).connection.submit(request);
    }
}

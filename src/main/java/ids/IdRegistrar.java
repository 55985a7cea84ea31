package ids;

import java.util.Map;

import paymentmessages.SessionRequest;
import paymentmessages.SessionResponse;
import paymentmessages.TokenRequest;
import paymentmessages.TokenResponse;

/**
 * Puts one message id into a registry map, under the message class that its index stands for.
 */
public final class IdRegistrar {
    public static void register(int index, Map ids, int id) {
        Class type = switch (index) {
            case 19 -> TokenRequest.class;
            case 20 -> TokenResponse.class;
            case 21 -> SessionRequest.class;
            case 22 -> SessionResponse.class;
            default -> throw new IllegalArgumentException("Unknown message index " + index);
        };
        ids.put(id, type);
    }
}

/*
 * Maps a message index to a message class and records the class in the caller's registry map under
 * a numeric id. Each of the five methods holds its own index table. The caller picks the method
 * and the index, and the chosen class is stored as the value for the id key. An index outside a
 * method's table throws IllegalArgumentException before the map is touched, so a failed call
 * leaves the map unchanged. The methods share no state, and every effect lands in the map passed
 * in.
 */
package ids;

import java.util.Map;

import paymentmessages.AuthorizeRequest;
import paymentmessages.AuthorizeResponse;
import paymentmessages.BalanceRequest;
import paymentmessages.BalanceResponse;
import paymentmessages.CancelRequest;
import paymentmessages.CancelResponse;
import paymentmessages.CaptureRequest;
import paymentmessages.CaptureResponse;
import paymentmessages.ChargeRequest;
import paymentmessages.ChargeResponse;
import paymentmessages.CheckoutRequest;
import paymentmessages.ConfirmRequest;
import paymentmessages.ConfirmResponse;
import paymentmessages.InvoiceRequest;
import paymentmessages.InvoiceResponse;
import paymentmessages.MpesaDetails;
import paymentmessages.MpesaRequest;
import paymentmessages.MpesaResponse;
import paymentmessages.MpesaResult;
import paymentmessages.MtnDetails;
import paymentmessages.MtnRequest;
import paymentmessages.MtnResponse;
import paymentmessages.MtnResult;
import paymentmessages.PixDetails;
import paymentmessages.PixResult;
import paymentmessages.QuoteRequest;
import paymentmessages.QuoteResponse;
import paymentmessages.ReceiptRequest;
import paymentmessages.ReceiptResponse;
import paymentmessages.RefundRequest;
import paymentmessages.RefundResponse;
import paymentmessages.StatusRequest;
import paymentmessages.StatusResponse;
import paymentmessages.VerifyRequest;
import paymentmessages.VerifyResponse;
import paymentmessages.WalletRequest;
import paymentmessages.WalletResponse;

/**
 * The app's message id registrations. Each method puts one message id into a registry map, under
 * the message class that its index stands for; the same index stands for different classes in
 * different methods.
 */
public final class MessageIdRegistrar {
    /**
     * Accepts indices 3 to 10, 21 to 24, 28 and 29; gaps such as 11 or 25 throw. For example, r(5,
     * ids, 40) leaves ids mapping 40 to MpesaRequest.
     */
    public static void r(int index, Map ids, int id) {
        Class type = switch (index) {
            case 3 -> MpesaDetails.class;
            case 4 -> MpesaResult.class;
            case 5 -> MpesaRequest.class;
            case 6 -> MpesaResponse.class;
            case 7 -> MtnDetails.class;
            case 8 -> MtnResult.class;
            case 9 -> MtnRequest.class;
            case 10 -> MtnResponse.class;
            case 21 -> StatusRequest.class;
            case 22 -> StatusResponse.class;
            case 23 -> ChargeRequest.class;
            case 24 -> ChargeResponse.class;
            case 28 -> VerifyRequest.class;
            case 29 -> VerifyResponse.class;
            default -> throw new IllegalArgumentException("Unknown message index " + index);
        };
        // Map.put replaces any class already under the id, so registering the same id twice keeps
        // only the later class; the id is boxed to an Integer key.
        ids.put(id, type);
    }

    /**
     * Accepts indices 4 to 12 and 24 to 27; index 12 has a request class only, with no matching
     * response case.
     */
    public static void m(int index, Map ids, int id) {
        Class type = switch (index) {
            case 4 -> RefundRequest.class;
            case 5 -> RefundResponse.class;
            case 6 -> CaptureRequest.class;
            case 7 -> CaptureResponse.class;
            case 8 -> InvoiceRequest.class;
            case 9 -> InvoiceResponse.class;
            case 10 -> WalletRequest.class;
            case 11 -> WalletResponse.class;
            case 12 -> CheckoutRequest.class;
            case 24 -> CancelRequest.class;
            case 25 -> CancelResponse.class;
            case 26 -> ConfirmRequest.class;
            case 27 -> ConfirmResponse.class;
            default -> throw new IllegalArgumentException("Unknown message index " + index);
        };
        ids.put(id, type);
    }

    /**
     * Only indices 0 and 1 are accepted, giving the authorize request and response classes.
     */
    public static void s(int index, Map ids, int id) {
        Class type = switch (index) {
            case 0 -> AuthorizeRequest.class;
            case 1 -> AuthorizeResponse.class;
            default -> throw new IllegalArgumentException("Unknown message index " + index);
        };
        ids.put(id, type);
    }

    /**
     * Accepts indices 10 to 13 as request and response pairs: an even index gives the request and
     * an odd index gives the response.
     */
    public static void t(int index, Map ids, int id) {
        Class type = switch (index) {
            case 10 -> ReceiptRequest.class;
            case 11 -> ReceiptResponse.class;
            case 12 -> BalanceRequest.class;
            case 13 -> BalanceResponse.class;
            default -> throw new IllegalArgumentException("Unknown message index " + index);
        };
        ids.put(id, type);
    }

    /**
     * Accepts indices 22 to 25; here the details and result classes come before the quote request
     * and response.
     */
    public static void p(int index, Map ids, int id) {
        Class type = switch (index) {
            case 22 -> PixDetails.class;
            case 23 -> PixResult.class;
            case 24 -> QuoteRequest.class;
            case 25 -> QuoteResponse.class;
            default -> throw new IllegalArgumentException("Unknown message index " + index);
        };
        ids.put(id, type);
    }
}

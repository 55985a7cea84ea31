/*
 * Turns payment-gateway messages into calls on a PaymentGatewayServer and wraps each answer in the
 * reply type the caller expects. The constructor builds the Connection that holds the server.
 * submit defers the work into a Single, so the server is not called until something subscribes,
 * and reply picks the server call by the message's runtime class. An unknown message type or an
 * unknown account id fails that Single with IllegalArgumentException.
 */
package app.network;

import app.model.AccountRequest;
import app.model.PaymentRequestV2;
import app.model.PaymentResult;
import app.model.PaymentSubmit;
import app.model.ResultCode;
import app.model.StatusResult;
import app.model.UpdateRequest;
import app.profile.ProfileDetails;
import app.model.CardInfo;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import model.AccountId;
import model.Location;

import paymentgateway.PaymentGatewayServer;

/** The client of the payment gateway: its connection sends a message and gives the reply. */
public class RemoteClient {
    public final Connection connection;

    public RemoteClient(PaymentGatewayServer server) {
        this.connection = new Connection(server);
    }

    public static final class Connection {
        private final PaymentGatewayServer server;

        Connection(PaymentGatewayServer server) {
            this.server = server;
        }

        /**
         * Replies: a StatusResult to an AccountRequest (delete); a PaymentResult holding the
         * gateway's answer (a payments.PaymentResult) to an UpdateRequest; a PaymentResult holding
         * the payment's id to a payment; the account's ProfileDetails to an AccountId; the accounts'
         * encryption keys to a list of AccountIds.
         */
        public Single submit(Object message) {
            // fromCallable runs reply again on every subscription, so subscribing twice sends the
            // message twice; an exception thrown in reply becomes the Single's error instead of
            // reaching the caller of submit.
            return Single.fromCallable(() -> reply(message));
        }

        private Object reply(Object message) {
            if (message instanceof AccountRequest) {
                // The server's status string is mapped by its constant name; a string that names
                // no ResultCode makes valueOf throw, which fails the Single.
                return new StatusResult(ResultCode.valueOf(server.delete(((AccountRequest) message).account)));
            }
            if (message instanceof UpdateRequest) {
                UpdateRequest update = (UpdateRequest) message;
                // The status is wrapped twice: in the gateway's own result, then in the app's
                // PaymentResult, which is the shape Converter kind 23 unwraps.
                return new PaymentResult(new payments.PaymentResult(ResultCode.valueOf(server.update(update.account, update.encryptedSecret, update.details))));
            }
            if (message instanceof PaymentSubmit) {
                PaymentSubmit payment = (PaymentSubmit) message;
                // A plain PaymentSubmit is always paid with a null CVV; the PaymentRequestV2
                // branch passes its own cvv, which may also be null.
                return new PaymentResult(server.pay(payment.payer, payment.account, payment.fee, payment.details, null));
            }
            if (message instanceof PaymentRequestV2) {
                PaymentSubmit payment = ((PaymentRequestV2) message).payment;
                return new PaymentResult(server.pay(payment.payer, payment.account, payment.fee, payment.details, ((PaymentRequestV2) message).cvv));
            }
            if (message instanceof AccountId) {
                // The AccountId itself is the key into the server's accounts.
                PaymentGatewayServer.Account account = server.accounts.get(message);
                if (account == null) {
                    throw new IllegalArgumentException("No payment account " + message);
                }
                ProfileDetails profile = new ProfileDetails();
                profile.card = (CardInfo) account.card;
                profile.location = (Location) account.location;
                return profile;
            }
            // Any List is taken as AccountIds, and an empty list still goes to the server.
            if (message instanceof List) {
                return server.keys((List) message);
            }
            // A null message matches no branch and fails here with NullPointerException from
            // getClass.
            throw new IllegalArgumentException("The payment gateway takes no " + message.getClass().getSimpleName());
        }
    }
}

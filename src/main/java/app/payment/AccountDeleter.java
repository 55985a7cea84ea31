/*
 * Turns the ResultCode of an earlier step into a Single that rewrites a stored payment account's
 * details, going ahead only when the code is OK and failing with a message that names the code
 * otherwise. Mode 0 is set by the first constructor. It encrypts the phone, document, email and
 * holder name under the account's own encryption key and sends an UpdateRequest with MTN or M-Pesa
 * JSON details through the gateway connection. Mode 1 is set by the second constructor and passes
 * the plain values with that key to owner.updateAccount.
 */
package app.payment;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

import app.model.PaymentAccountInfo;
import app.model.AccountField;
import app.model.PaymentMethod;
import app.model.ResultCode;
import app.model.UpdateRequest;

import model.AccountId;
import paymentmessages.MpesaDetails;
import paymentmessages.MtnDetails;

import app.crypto.Encryptor;
import app.gateway.PaymentGateway;
import app.serialization.JsonSerializer;
import app.network.RemoteClient;
import app.remote.GatewayHolder;
import app.dispatch.FunctionDispatcher;
import app.convert.Converter;

public final class AccountDeleter implements Function {
    public final AccountId key;
    public final String phone;
    public final String dni;
    public final String email;
    public final String cardHolder;
    /**
     * Holds a PaymentMethod in mode 0 and the original document String in mode 1. Each path casts
     * it to its own type, so a value that does not match the mode throws ClassCastException.
     */
    public final Object type;
    /**
     * Fixed by the constructor used: 0 routes apply to updateMobileAccount, and any other value
     * routes it to updateCardAccount.
     */
    public final int mode;
    public final PaymentContext owner;

    public AccountDeleter(PaymentContext owner, AccountId id, PaymentMethod type, String phone, String document, String email, String cardHolder) {
        this.mode = 0;
        this.owner = owner;
        this.key = id;
        this.type = type;
        this.phone = phone;
        this.dni = document;
        this.email = email;
        this.cardHolder = cardHolder;
    }

    @Override
    public final Object apply(Object o) {
        switch (this.mode) {
            case 0:
                return this.updateMobileAccount((ResultCode) o);
            default:
                return this.updateCardAccount((ResultCode) o);
        }
    }

    private Single updateMobileAccount(ResultCode result) {
        PaymentMethod type = (PaymentMethod) this.type;
        Single accountResult;
        if (result == ResultCode.OK) {
            PaymentContext owner = this.owner;
            AccountId id = this.key;
            // The key must already have an entry in the owner's account store, because its
            // encryptionKey is read before any request is built. That one key encrypts the new
            // secret and every field below.
            String privacyKey = ((PaymentAccountInfo) owner.accountStore.accounts.get(id)).encryptionKey;
            // newSecret is called once per update, and its encrypted form goes into the request as
            // encryptedSecret.
            String encryptedSecret = ((Encryptor) owner.encryptor).encrypt(((Encryptor) owner.encryptor).newSecret(), privacyKey);
            String phoneNumber = owner.encryptField(this.phone, privacyKey);
            String dni = owner.encryptField(this.dni, privacyKey);
            String email = owner.encryptField(this.email, privacyKey);
            String cardHolder = owner.encryptField(this.cardHolder, privacyKey);
            PaymentGateway gateway = (PaymentGateway) ((GatewayHolder) owner.gatewayProvider.gateway);
            UpdateRequest updateRequest = new UpdateRequest(this.key);
            updateRequest.encryptedSecret = encryptedSecret;
            // The MTN and M-Pesa detail objects receive the same four encrypted values, with the
            // document stored in documentType.
            if (type == PaymentMethod.BY_MTN) {
                MtnDetails mtnAccountDetails = new MtnDetails();
                mtnAccountDetails.phoneNumber = phoneNumber;
                mtnAccountDetails.documentType = dni;
                mtnAccountDetails.email = email;
                mtnAccountDetails.holderName = cardHolder;
                try {
                    updateRequest.details = JsonSerializer.toJson(mtnAccountDetails);
                } catch (IOException e) {
                    // A serialization failure is returned as a failed Single before anything is
                    // submitted.
                    return Single.error(e);
                }
            } else {
                MpesaDetails mpesaAccountDetails;
                // For a method other than MTN or M-Pesa, no details are assigned here, yet the
                // request is still submitted below.
                if (type == PaymentMethod.BY_MPESA) {
                    mpesaAccountDetails = new MpesaDetails();
                    mpesaAccountDetails.phoneNumber = phoneNumber;
                    mpesaAccountDetails.documentType = dni;
                    mpesaAccountDetails.email = email;
                    mpesaAccountDetails.holderName = cardHolder;

                    try {
                        updateRequest.details = JsonSerializer.toJson(mpesaAccountDetails);
                    } catch (IOException e) {
                        return Single.error(e);
                    }
                }
            }
            // ResultMapper mode 17 reduces the gateway response to its PaymentResult value, which
            // is then passed to a FunctionDispatcher over the gateway's account cache.
            Single submitted = ((RemoteClient) gateway.remote).connection.submit(updateRequest);
            SingleMap mapped = new SingleMap<>(submitted, new ResultMapper(17));
            accountResult = new SingleMap<>(mapped, new FunctionDispatcher(gateway.accountCache, 4));
        } else {
            // A non-OK code skips all encryption and network work and fails with the code's string
            // form in the message.
            Throwable error = new Throwable("Can't delete previous payment account with " + result + " result");
            accountResult = Single.error(error);
        }

        return accountResult;
    }

    private Single updateCardAccount(ResultCode result) {
        String dni = (String) this.type;
        Single singleNothing;
        if (result == ResultCode.OK) {
            PaymentContext ctx = this.owner;
            AccountId id = this.key;
            String privatekey = ((PaymentAccountInfo) ctx.accountStore.accounts.get(id)).encryptionKey;
            // Holds plain, unencrypted values keyed by AccountField, while the encryption key goes
            // to updateAccount separately. EnumMap keeps the entries in enum declaration order.
            Map accountInfoUpdates = new EnumMap(AccountField.class);
            accountInfoUpdates.put(AccountField.PHONE_NUMBER, this.phone);
            accountInfoUpdates.put(AccountField.DNI_TYPE, this.dni);
            accountInfoUpdates.put(AccountField.EMAIL, this.email);
            accountInfoUpdates.put(AccountField.CARD_HOLDER_NAME, this.cardHolder);
            // DNI receives the original document held in type, while DNI_TYPE above gets the
            // constructor's document argument.
            accountInfoUpdates.put(AccountField.DNI, dni);
            Single updated = ctx.updateAccount(id, privatekey, accountInfoUpdates);
            // Converter mode 23 maps the result of updateAccount into the value this Single emits.
            singleNothing = new SingleMap<>(updated, new Converter(23));
        } else {
            Throwable error = new Throwable("Can't delete previous payment account with " + result + " result");
            singleNothing = Single.error(error);
        }

        return singleNothing;
    }

    public AccountDeleter(PaymentContext owner, AccountId id, String phone, String document, String email, String cardHolder, String originalDni) {
        this.mode = 1;
        this.owner = owner;
        this.key = id;
        this.phone = phone;
        this.dni = document;
        this.email = email;
        this.cardHolder = cardHolder;
        this.type = originalDni;
    }
}

/*
 * Chooses by mode how one payment step becomes the next Single. Mode 0 takes a ResultCode and,
 * only on OK, re-encrypts a Pix key and document under the stored account key and sends an
 * UpdateRequest. Mode 1 takes the previous step's account result and submits a PaymentSubmit with
 * method-specific JSON details. Other modes take an optional CVV and submit a PaymentRequestV2 for
 * a saved card. Each path casts the untyped owner, arg and extra fields differently, so what a
 * caller stores in them must match the mode.
 */
package app.payment;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import java.util.Optional;

import java.io.IOException;
import java.io.Serializable;

import app.model.PaymentRequestV2;
import app.model.PaymentSubmit;
import app.model.PaymentAccountInfo;
import app.model.PaymentMethod;
import app.model.ResultCode;
import app.model.UpdateRequest;

import model.AccountId;
import app.domain.FeeItem;
import paymentmessages.MtnRequest;
import paymentmessages.MpesaRequest;
import paymentmessages.PixDetails;

import requests.RequestFactory;
import app.serialization.JsonSerializer;
import app.mappers.ResultMapper2;
import cards.PaymentOption;
import app.gateway.PaymentService;
import app.gateway.PaymentGateway;
import util.ResultHolder;
import fees.AccountResult;
import app.crypto.Encryptor;
import app.network.RemoteClient;
import app.remote.GatewayHolder;
import app.dispatch.FunctionDispatcher;

public final class PaymentAccountAction implements Function {
    public final AccountId key;
    public final Object owner;
    public final Object arg;
    public final Serializable extra;
    public final int mode;

    /**
     * Builds mode 1 for PaymentMethodService.payWithMethod, where arg is the PaymentMethod and
     * extra is the fee.
     */
    public PaymentAccountAction(PaymentMethodService owner, PaymentMethod method, AccountId key, FeeItem fee) {
        this.mode = 1;
        this.owner = owner;
        this.arg = method;
        this.key = key;
        this.extra = fee;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.mode) {
            case 0:
                return this.updatePixAccount((ResultCode) input);
            case 1:
                return this.submitAccount((AccountResult) input);
            default:
                return this.submitWithCvv((Optional) input);
        }
    }

    /**
     * this.key identifies the payment, while the account id comes from the previous step's result
     * value. Both go into the PaymentSubmit, along with the fee converted by
     * RequestFactory.feeFor.
     */
    private Single submitAccount(ResultHolder accountResult) {
        PaymentMethodService service = (PaymentMethodService) owner;
        PaymentMethod method = (PaymentMethod) arg;
        FeeItem fee = (FeeItem) extra;
        AccountId accountId = (AccountId) accountResult.value;
        PaymentService paymentService = service.profileSource.paymentService;

        PaymentSubmit paymentSubmit = new PaymentSubmit(this.key, accountId, RequestFactory.feeFor(fee));

        // M-Pesa and MTN get an empty request object serialized as details. For any other method,
        // details stay unassigned and the submit still goes ahead.
        if (method == PaymentMethod.BY_MPESA) {
            try {
                paymentSubmit.details = JsonSerializer.toJson(new MpesaRequest());
            } catch (IOException e) {
                return Single.error(e);
            }
        } else {
            if (method == PaymentMethod.BY_MTN) {
                try {
                    paymentSubmit.details = JsonSerializer.toJson(new MtnRequest());
                } catch (IOException e) {
                    return Single.error(e);
                }
            }
        }

        // ResultMapper2 mode 20 maps the response and also receives the service and the method.
        return new SingleMap<>(((RemoteClient) paymentService.remote).connection.submit(paymentSubmit), new ResultMapper2(20, paymentService, method));
    }

    private Single submitWithCvv(Optional optional) {
        PaymentMethodService service = (PaymentMethodService) owner;
        PaymentOption paymentOption = (PaymentOption) arg;
        FeeItem fee = (FeeItem) extra;
        AccountId accountId = paymentOption.card.accountId;
        // An empty Optional sends the request with a null CVV rather than failing.
        String cvv = (String) optional.orElse(null);
        PaymentService paymentService = service.profileSource.paymentService;
        PaymentSubmit paymentSubmit = new PaymentSubmit(this.key, accountId, RequestFactory.feeFor(fee));
        PaymentRequestV2 paymentRequestV2 = new PaymentRequestV2(paymentSubmit);
        paymentRequestV2.cvv = cvv;
        // Unlike the other paths, this one returns the connection's Single without any mapping.
        return ((RemoteClient) paymentService.remote).connection.submit(paymentRequestV2);
    }

    private Single updatePixAccount(ResultCode result) {
        PaymentContext ctx = (PaymentContext) owner;
        String phone = (String) arg;
        String document = (String) extra;
        Single singleNothing;
        if (result == ResultCode.OK) {
            // The key must have an entry in the account store. Its encryptionKey protects the new
            // secret, the Pix key and the document.
            String privateKey = ((PaymentAccountInfo) ctx.accountStore.accounts.get(this.key)).encryptionKey;
            Encryptor encryptor = (Encryptor) ctx.encryptor;
            String encryptedSecret = encryptor.encrypt(encryptor.newSecret(), privateKey);
            String phoneNumber = ctx.encryptField(phone, privateKey);
            String documentValue = ctx.encryptField(document, privateKey);
            PaymentGateway gateway = (PaymentGateway) ((GatewayHolder) ctx.gatewayProvider.gateway);
            UpdateRequest updateRequest = new UpdateRequest(this.key);
            updateRequest.encryptedSecret = encryptedSecret;
            PixDetails pixDetails = new PixDetails();
            // The phone argument, once encrypted, becomes the Pix key.
            pixDetails.pixKey = phoneNumber;
            pixDetails.document = documentValue;
            try {
                updateRequest.details = JsonSerializer.toJson(pixDetails);
            } catch (IOException e) {
                return Single.error(e);
            }

            Single submitted = ((RemoteClient) gateway.remote).connection.submit(updateRequest);
            // ResultMapper mode 18 keeps the PaymentResult value, which then goes to a
            // FunctionDispatcher over the gateway's profile cache.
            ResultMapper mapper = new ResultMapper(18);
            SingleMap mapped = new SingleMap<>(submitted, mapper);
            FunctionDispatcher dispatcher = new FunctionDispatcher(gateway.profileCache, 5);
            singleNothing = new SingleMap<>(mapped, dispatcher);
        } else {
            // Any code other than OK ends the step with an error and sends nothing.
            Throwable error = new Throwable("Can't delete previous payment account with " + result + " result");
            singleNothing = Single.error(error);
        }

        return singleNothing;
    }

    /**
     * General constructor. The caller must pair mode with matching values: a PaymentContext, phone
     * and document for mode 0, or a PaymentMethodService, PaymentOption and FeeItem for modes
     * above 1.
     */
    public PaymentAccountAction(Object owner, AccountId key, Object arg, Serializable extra, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.key = key;
        this.arg = arg;
        this.extra = extra;
    }
}

/*
 * Supplies fixed type sets for payment wiring, chosen by an integer kind given at construction.
 * get() returns a new HashSet of nine PaymentMethod values for kind 0 and a new HashSet of ten
 * PaymentOption values for kind 1. Any other kind gets a PaymentTypeSets filled with base classes,
 * message classes and a run of message-id registrations. The module is held as Object and cast to
 * the type each branch expects, so kind and module type must agree. Nothing is stored between
 * calls, so each get() builds its result afresh.
 */
package app.payments;

import java.util.Arrays;
import java.util.HashSet;

import ids.IdRegistrar;
import ids.MessageIdRegistrar;

import inject.ValueProvider;

import app.model.PaymentMethod;
import model.PaymentOption;

import modules.PaymentModule;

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
import paymentmessages.ErrorMessage;
import paymentmessages.InvoiceRequest;
import paymentmessages.InvoiceResponse;
import paymentmessages.MessageEnvelope;
import paymentmessages.MessageHeader;
import paymentmessages.MpesaDetails;
import paymentmessages.MpesaRequest;
import paymentmessages.MpesaResponse;
import paymentmessages.MpesaResult;
import paymentmessages.MtnDetails;
import paymentmessages.MtnRequest;
import paymentmessages.MtnResponse;
import paymentmessages.MtnResult;
import paymentmessages.PaymentTypeSets;
import paymentmessages.PixDetails;
import paymentmessages.PixResult;
import paymentmessages.QuoteRequest;
import paymentmessages.QuoteResponse;
import paymentmessages.ReceiptRequest;
import paymentmessages.ReceiptResponse;
import paymentmessages.RefundRequest;
import paymentmessages.RefundResponse;
import paymentmessages.SessionRequest;
import paymentmessages.SessionResponse;
import paymentmessages.StatusRequest;
import paymentmessages.StatusResponse;
import paymentmessages.TokenRequest;
import paymentmessages.TokenResponse;
import paymentmessages.VerifyRequest;
import paymentmessages.VerifyResponse;
import paymentmessages.WalletRequest;
import paymentmessages.WalletResponse;

import registries.RegistryModule;

import types.TypeSets;

public final class TypeRegistry implements ValueProvider {
    /**
     * Chooses the branch in get(): 0 and 1 go through supportedMethods, and anything else builds
     * the message type sets.
     */
    public final int kind;
    /**
     * Typed as Object because the branches cast it differently: PaymentModule for kinds 0 and 1,
     * RegistryModule for the rest; a mismatched module throws ClassCastException at the cast.
     */
    public final Object module;

    /**
     * No validation here, so a bad kind or module shows up only when get() runs.
     */
    public TypeRegistry(Object module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    /**
     * Despite its name, returns either set: kind 0 yields the PaymentMethod set, and every other
     * kind yields the PaymentOption set. get() routes only kinds 0 and 1 here. The return type is
     * a raw HashSet, so callers cast the elements themselves.
     */
    public final HashSet supportedMethods() {
        int kind = this.kind;
        Object module = this.module;
        switch (kind) {
            // Calling getClass() on the cast module throws NullPointerException when it is null,
            // and the cast throws ClassCastException for another type, before any set is built.
            case 0:
                ((PaymentModule)module).getClass();
                // Nine methods. The HashSet copy of the Arrays.asList view keeps no order, so
                // iteration order is not the listed order.
                PaymentMethod[] methods = new PaymentMethod[]{PaymentMethod.BY_CARD, PaymentMethod.BY_NATIVE_APPLE_PAY, PaymentMethod.BY_STRIPE_APPLE_PAY, PaymentMethod.BY_PIX, PaymentMethod.BY_GOPAY, PaymentMethod.BY_MTN, PaymentMethod.BY_MPESA, PaymentMethod.BY_ZAIN_CASH, PaymentMethod.BY_FAWRY};
                return new HashSet(Arrays.asList(methods));
            default:
                ((PaymentModule)module).getClass();
                // The same nine names under PaymentOption plus BY_COUPON, ten in all; as with the
                // method set, the HashSet gives no order.
                PaymentOption[] options = new PaymentOption[]{PaymentOption.BY_COUPON, PaymentOption.BY_CARD, PaymentOption.BY_NATIVE_APPLE_PAY, PaymentOption.BY_STRIPE_APPLE_PAY, PaymentOption.BY_PIX, PaymentOption.BY_GOPAY, PaymentOption.BY_MTN, PaymentOption.BY_MPESA, PaymentOption.BY_ZAIN_CASH, PaymentOption.BY_FAWRY};
                return new HashSet(Arrays.asList(options));
        }
    }

    /**
     * Dispatches on kind: 0 and 1 both delegate to supportedMethods, which splits them again, and
     * every other value builds and returns a fresh PaymentTypeSets.
     */
    @Override
    public final Object get() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                ((RegistryModule)this.module).getClass();
                // Any kind other than 0 or 1 lands here, so this branch needs module to be a
                // RegistryModule.
                TypeSets sets = new PaymentTypeSets(5);
                // Three classes go into baseTypes, kept apart from the ones added to messageTypes
                // below.
                sets.baseTypes.add(MessageEnvelope.class);
                sets.baseTypes.add(MessageHeader.class);
                sets.baseTypes.add(ErrorMessage.class);
                // 41 classes are added to messageTypes: twenty request/response or details/result
                // pairs, plus CheckoutRequest on its own.
                sets.messageTypes.add(ChargeRequest.class);
                sets.messageTypes.add(ChargeResponse.class);
                sets.messageTypes.add(StatusRequest.class);
                sets.messageTypes.add(StatusResponse.class);
                sets.messageTypes.add(ConfirmRequest.class);
                sets.messageTypes.add(ConfirmResponse.class);
                sets.messageTypes.add(CaptureRequest.class);
                sets.messageTypes.add(CaptureResponse.class);
                sets.messageTypes.add(AuthorizeRequest.class);
                sets.messageTypes.add(AuthorizeResponse.class);
                sets.messageTypes.add(SessionRequest.class);
                sets.messageTypes.add(SessionResponse.class);
                sets.messageTypes.add(MtnRequest.class);
                sets.messageTypes.add(MtnResponse.class);
                sets.messageTypes.add(CheckoutRequest.class);
                sets.messageTypes.add(CancelRequest.class);
                sets.messageTypes.add(CancelResponse.class);
                sets.messageTypes.add(RefundRequest.class);
                sets.messageTypes.add(RefundResponse.class);
                sets.messageTypes.add(VerifyRequest.class);
                sets.messageTypes.add(VerifyResponse.class);
                sets.messageTypes.add(TokenRequest.class);
                sets.messageTypes.add(TokenResponse.class);
                sets.messageTypes.add(MtnDetails.class);
                sets.messageTypes.add(MtnResult.class);
                sets.messageTypes.add(MpesaDetails.class);
                sets.messageTypes.add(MpesaResult.class);
                sets.messageTypes.add(MpesaRequest.class);
                sets.messageTypes.add(MpesaResponse.class);
                sets.messageTypes.add(WalletRequest.class);
                sets.messageTypes.add(WalletResponse.class);
                sets.messageTypes.add(InvoiceRequest.class);
                sets.messageTypes.add(InvoiceResponse.class);
                sets.messageTypes.add(ReceiptRequest.class);
                sets.messageTypes.add(ReceiptResponse.class);
                sets.messageTypes.add(BalanceRequest.class);
                sets.messageTypes.add(BalanceResponse.class);
                sets.messageTypes.add(PixDetails.class);
                sets.messageTypes.add(PixResult.class);
                sets.messageTypes.add(QuoteRequest.class);
                sets.messageTypes.add(QuoteResponse.class);
                // 41 registrations into sets.messageIds follow, one per call. The registrar method
                // and first argument vary; the first arguments mostly come in consecutive pairs or
                // fours. The last argument runs without gaps from 1473 to 1497 across these first
                // calls.
                MessageIdRegistrar.r(23, sets.messageIds, 1473);
                MessageIdRegistrar.r(24, sets.messageIds, 1474);
                MessageIdRegistrar.r(21, sets.messageIds, 1475);
                MessageIdRegistrar.r(22, sets.messageIds, 1476);
                MessageIdRegistrar.m(26, sets.messageIds, 1477);
                MessageIdRegistrar.m(27, sets.messageIds, 1478);
                MessageIdRegistrar.m(6, sets.messageIds, 1479);
                MessageIdRegistrar.m(7, sets.messageIds, 1480);
                MessageIdRegistrar.s(0, sets.messageIds, 1481);
                MessageIdRegistrar.s(1, sets.messageIds, 1482);
                // Four calls, here and at the 19/20 pair below, go through IdRegistrar.register
                // instead of MessageIdRegistrar, with the same argument order.
                IdRegistrar.register(21, sets.messageIds, 1483);
                IdRegistrar.register(22, sets.messageIds, 1484);
                MessageIdRegistrar.r(9, sets.messageIds, 1485);
                MessageIdRegistrar.r(10, sets.messageIds, 1486);
                MessageIdRegistrar.m(12, sets.messageIds, 1487);
                MessageIdRegistrar.m(24, sets.messageIds, 1488);
                MessageIdRegistrar.m(25, sets.messageIds, 1489);
                MessageIdRegistrar.m(4, sets.messageIds, 1490);
                MessageIdRegistrar.m(5, sets.messageIds, 1491);
                MessageIdRegistrar.r(28, sets.messageIds, 1492);
                MessageIdRegistrar.r(29, sets.messageIds, 1493);
                IdRegistrar.register(19, sets.messageIds, 1494);
                IdRegistrar.register(20, sets.messageIds, 1495);
                MessageIdRegistrar.r(7, sets.messageIds, 1496);
                MessageIdRegistrar.r(8, sets.messageIds, 1497);
                // From here the last argument leaves the 1473–1497 run and moves in blocks of four
                // starting at 1608, 1653, 1716 and 1762, so no value repeats across the 41 calls.
                MessageIdRegistrar.r(3, sets.messageIds, 1608);
                MessageIdRegistrar.r(4, sets.messageIds, 1609);
                MessageIdRegistrar.r(5, sets.messageIds, 1610);
                MessageIdRegistrar.r(6, sets.messageIds, 1611);
                MessageIdRegistrar.m(10, sets.messageIds, 1653);
                MessageIdRegistrar.m(11, sets.messageIds, 1654);
                MessageIdRegistrar.m(8, sets.messageIds, 1655);
                MessageIdRegistrar.m(9, sets.messageIds, 1656);
                MessageIdRegistrar.t(10, sets.messageIds, 1716);
                MessageIdRegistrar.t(11, sets.messageIds, 1717);
                MessageIdRegistrar.t(12, sets.messageIds, 1718);
                MessageIdRegistrar.t(13, sets.messageIds, 1719);
                MessageIdRegistrar.p(22, sets.messageIds, 1762);
                MessageIdRegistrar.p(23, sets.messageIds, 1763);
                MessageIdRegistrar.p(24, sets.messageIds, 1764);
                MessageIdRegistrar.p(25, sets.messageIds, 1765);
                // The filled object is returned as is and nothing is kept on this provider, so a
                // second get() repeats every add and registration on a new PaymentTypeSets.
                return sets;
            }

            // Kind 1 reaches the default branch of supportedMethods and gets the PaymentOption
            // set.
            return this.supportedMethods();
        }

        // Kind 0 gets the PaymentMethod set from the first branch of supportedMethods.
        return this.supportedMethods();
    }
}

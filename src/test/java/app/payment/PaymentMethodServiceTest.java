/*
 * Tests PaymentMethodService taken from the application, against its in-process gateway.
 * observeAccounts merges the account store, the profile and the checkout offer into snapshots. The
 * pay methods look up the account offered for a method on the fee's channel and record a payment
 * whose reply is the key of that record. A card option pays with or without a CVV, and
 * findMatching picks an account by id.
 */
package app.payment;

import static org.junit.Assert.*;


import app.PassengerApplication;
import app.cart.CheckoutResult;
import app.checkout.PaymentRequest;
import app.domain.FeeItem;
import app.model.PaymentMethod;
import app.model.PaymentResult;
import app.records.AccountStore;

import cards.Card;
import cards.PaymentOption;

import io.reactivex.rxjava3.observers.TestObserver;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import model.AccountId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import paymentgateway.PaymentGatewayServer;

@RunWith(RobolectricTestRunner.class)
public class PaymentMethodServiceTest {
    private final PassengerApplication app = (PassengerApplication) org.robolectric.RuntimeEnvironment.getApplication();
    private final PaymentMethodService service = app.paymentMethodService;
    private final AccountId payer = new AccountId();
    private final AccountId account = new AccountId();
    private final PaymentRequest request = new PaymentRequest();
    private final FeeItem fee = new FeeItem(12.5, "USD");

    /**
     * gateway.payments is keyed by the reply a pay call returns, so this turns a reply into the
     * stored payment.
     */
    private PaymentGatewayServer.Payment paid(Object reply) {
        return app.gateway.payments.get(reply);
    }

    @Test
    public void observeAccountsCombinesProfileAccountsAndOfferOnChange() {
        // Subscribing before any source emits records every snapshot from the start.
        TestObserver accounts = service.observeAccounts().test();
        AccountStore store = new AccountStore();
        store.accounts.put(account, "info");
        service.paymentRepository.data.onNext(Optional.of(store));
        service.profileSource.profile.onNext(Optional.of("profile"));
        Object updates = ((CheckoutResult) service.checkoutSource.checkout).updates;
        ((io.reactivex.rxjava3.subjects.Subject) updates).onNext(Optional.of("OFFER"));
        ((io.reactivex.rxjava3.subjects.Subject) updates).onNext(Optional.of("OFFER"));

        List values = accounts.values();
        // The first value is an empty Optional. Later values hold a list of profile, account
        // infos, account ids and offer, and in the second value the profile is still empty.
        assertEquals(Optional.empty(), values.get(0));
        assertEquals(Optional.empty(), ((List) ((Optional) values.get(1)).get()).get(0));
        // the accounts change the balance and the cards one after the other; the repeated offer is no change
        assertEquals(6, values.size());
        List last = (List) ((Optional) values.get(5)).get();
        assertEquals(Optional.of("profile"), last.get(0));
        // The infos come back as a collection that need not be a List, so they are copied into one
        // before comparing.
        assertEquals(Collections.singletonList("info"), Arrays.asList(((java.util.Collection) last.get(1)).toArray()));
        assertEquals(Collections.singleton(account), last.get(2));
        assertEquals(Optional.of("OFFER"), last.get(3));
    }

    @Test
    public void eachMethodPaysFromItsOfferedAccountOnTheFeesChannel() {
        Map methods = new EnumMap(PaymentMethod.class);
        for (PaymentMethod method : PaymentMethod.values()) {
            // Every method offers the same account, under the single channel key "EXPRESS".
            methods.put(method, Collections.singletonMap("EXPRESS", account));
        }
        request.methods = methods;
        // The assertions that follow show that a leading space and lower case still match the
        // "EXPRESS" entry.
        fee.channelCode = " express";

        PaymentGatewayServer.Payment fawry = paid(service.payWithFawry(payer, request, fee).blockingGet());
        assertSame(payer, fawry.payer);
        assertSame(account, fawry.account);
        // The fee is recorded as its amount followed by its currency.
        assertEquals("12.5 USD", fawry.fee);
        assertNull(fawry.details);
        assertEquals("UNPAID", fawry.status);
        assertNull(paid(service.payWithPix(payer, request, fee).blockingGet()).details);
        // Two methods send empty JSON details and the others send none, while each call records
        // one payment, five in all.
        assertEquals("{}", paid(service.payWithMethod(PaymentMethod.BY_MPESA, payer, request, fee).blockingGet()).details);
        assertEquals("{}", paid(service.payWithMethod(PaymentMethod.BY_MTN, payer, request, fee).blockingGet()).details);
        assertNull(paid(service.payWithMethod(PaymentMethod.BY_GOPAY, payer, request, fee).blockingGet()).details);
        assertEquals(5, app.gateway.payments.size());

        // A null channel code is looked up as DEFAULT. No method offers that channel, so the call
        // fails with this message and no payment is added.
        fee.channelCode = null;
        assertEquals("BY_PIX is not offered on channel DEFAULT", service.payWithPix(payer, request, fee).onErrorReturn(e -> ((Throwable) e).getMessage()).blockingGet());
        assertEquals(5, app.gateway.payments.size());
    }

    @Test
    public void aCardOptionPaysWithItsCvvOrWithout() {
        PaymentOption option = new PaymentOption("card", false);
        option.card = new Card();
        option.card.accountId = account;
        PaymentAccountAction action = new PaymentAccountAction(service, payer, option, fee, 2);

        // The Optional carries the CVV, and the reply's value is the key of the recorded payment.
        PaymentResult reply = (PaymentResult) ((io.reactivex.rxjava3.core.Single) action.apply(Optional.of("123"))).blockingGet();
        assertEquals("123", paid(reply.value).cvv);
        assertSame(account, paid(reply.value).account);
        // An empty Optional pays with the same card and no CVV.
        reply = (PaymentResult) ((io.reactivex.rxjava3.core.Single) action.apply(Optional.empty())).blockingGet();
        assertNull(paid(reply.value).cvv);
    }

    @Test
    public void findMatchingGivesTheFirstAccountWithTheId() {
        accountdata.PaymentAccount first = new accountdata.PaymentAccount();
        first.accountId = account;
        accountdata.PaymentAccount second = new accountdata.PaymentAccount();
        second.accountId = account;
        List items = Arrays.asList(new accountdata.PaymentAccount(), first, second);
        // The first entry has no id and is skipped. Of the two matches, the earlier one in list
        // order is returned. A null id or an id that no entry has gives an empty result.
        assertSame(first, PaymentMethodService.findMatching(account, items).get());
        assertFalse(PaymentMethodService.findMatching(null, items).isPresent());
        assertFalse(PaymentMethodService.findMatching(payer, items).isPresent());
    }
}

/*
 * Builds the reactive payment flows from injected sources. observeAccounts combines profile,
 * repository and checkout streams into one deduplicated stream. Each pay method prepares a
 * PaymentRequest for its method and the fee's channel, then chains the prepared request through
 * step mappers. Those mappers receive this service so they can reach the same sources.
 * findMatching picks an account from a collection by id.
 */
package app.payment;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;

import java.util.Optional;

import java.util.Collection;

import app.model.PaymentMethod;

import model.AccountId;
import app.domain.FeeItem;

import app.source.ProfileSource;
import app.source.CheckoutSource;
import app.source.BalanceSource;
import app.source.PricingSource;
import app.source.WalletSource;
import app.source.CardSource;
import app.source.AccountApi;
import sync.ConfigSource;

import repositories.PaymentRepository;
import app.results.ResultCache;
import app.receipt.ReceiptSource;
import core.EventTracker;

import app.checks.OptionalMapper;
import app.combine.Combiner;
import app.cart.CheckoutResult;
import app.pricing.Price;
import app.checkout.PaymentRequest;
import accountdata.PaymentAccount;
import requests.RequestFactory;

public final class PaymentMethodService {
    public final PaymentRepository paymentRepository;
    public final ProfileSource profileSource;
    public final CheckoutSource checkoutSource;
    public final ChannelLoader accountResolver;
    public final ResultCache resultCache;
    public final BalanceSource balanceSource;
    public final WalletSource walletSource;
    public final CardSource cardSource;
    public final AccountApi accountApi;
    public final ConfigSource configSource;
    public final ReceiptSource receiptSource;
    public final EventTracker eventTracker;

    public PaymentMethodService(ProfileSource profileSource, PaymentRepository paymentRepository, CheckoutSource checkoutSource, PricingSource pricingSource, BalanceSource balanceSource, ChannelLoader accountResolver, ResultCache resultCache, WalletSource walletSource, CardSource cardSource, AccountApi accountApi, ConfigSource configSource, ReceiptSource receiptSource, EventTracker eventTracker) {
        this.profileSource = profileSource;
        this.paymentRepository = paymentRepository;
        this.checkoutSource = checkoutSource;
        this.balanceSource = balanceSource;
        this.accountResolver = accountResolver;
        this.resultCache = resultCache;
        this.walletSource = walletSource;
        this.cardSource = cardSource;
        this.accountApi = accountApi;
        this.configSource = configSource;
        this.receiptSource = receiptSource;
        this.eventTracker = eventTracker;
    }

    public final Observable observeAccounts() {
        Observable profileObs = profileSource.observe();
        PaymentRepository repository = paymentRepository;
        // The repository stream is observed twice, and OptionalMapper modes 20 and 18 map it into
        // two separate inputs.
        Observable balanceObs = repository.observe().map(new OptionalMapper(20));
        Observable cardObs = repository.observe().map(new OptionalMapper(18));
        CheckoutResult checkout = (CheckoutResult) checkoutSource.checkout;
        Observable updates = checkout.updates;
        Price price = checkout.price;
        // Seeded with the current offer code, or with an empty Optional when there is no price or
        // code, so the combination need not wait for the first checkout update.
        Observable selectedObs = updates.startWithItem(Optional.ofNullable(price != null ? price.offer.code : null));
        Function identity = Functions.identity();
        // combineLatest emits only after all four inputs have emitted at least once, and the
        // leading Optional.empty gives subscribers a value before that. Repeated offer codes are
        // dropped first, so they do not trigger a recombination.
        Observable walletObs = Observable.combineLatest(profileObs, balanceObs, cardObs, selectedObs.distinctUntilChanged(identity), new Combiner(19)).startWithItem(Optional.empty());
        // Consecutive results that are equal by equals are dropped, so subscribers see only
        // changes.
        return walletObs.distinctUntilChanged(identity);
    }

    /**
     * Same preparation as payWithMethod but with BY_FAWRY, followed by PaymentStepMapper mode 2
     * and AccountStepMapper mode 3.
     */
    public final Single payWithFawry(AccountId id, final PaymentRequest request, final FeeItem price) {
        return request.prepare(PaymentMethod.BY_FAWRY, RequestFactory.channelFor(price.channelCode)).flatMap(new PaymentStepMapper(this, 2)).flatMap(new AccountStepMapper(this, id, price, 3));
    }

    public final Single payWithMethod(final PaymentMethod method, AccountId id, final PaymentRequest request, final FeeItem price) {
        Single paymentObservable = request.prepare(method, RequestFactory.channelFor(price.channelCode));
        SingleFlatMap prepared = new SingleFlatMap<>(paymentObservable, new PaymentStepMapper(this, 0));
        // PaymentAccountAction is built in mode 1, so its submitAccount turns the previous step's
        // account result into a PaymentSubmit.
        return new SingleFlatMap<>(prepared, new PaymentAccountAction(this, method, id, price));
    }

    public final Single payWithPix(AccountId id, final PaymentRequest request, final FeeItem price) {
        // Pix variant, using PaymentStepMapper mode 1 and AccountStepMapper mode 0.
        return request.prepare(PaymentMethod.BY_PIX, RequestFactory.channelFor(price.channelCode)).flatMap(new PaymentStepMapper(this, 1)).flatMap(new AccountStepMapper(this, id, price, 0));
    }

    /**
     * Returns the first item whose accountId equals id, or an empty Optional when id is null or
     * nothing matches. For example, two items with the same id yield the earlier one. Every
     * element is cast to PaymentAccount, so an element of another type throws ClassCastException.
     */
    public static Optional findMatching(AccountId id, Collection items) {
        if (id == null) {
            return Optional.empty();
        }
        for (PaymentAccount item : (Collection<PaymentAccount>) items) {
            AccountId itemId = item.accountId;
            if (id.equals(itemId)) {
                return Optional.of(item);
            }
        }
        return Optional.empty();
    }
}

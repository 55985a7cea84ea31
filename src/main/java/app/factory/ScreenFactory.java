/*
 * Wires screen suppliers, fallbacks and result extractors into the inherited fetcher or load call
 * and returns the resulting reactive type. Each method builds its supplier and its second helper,
 * passes them with the request source to fetcher.fetch or load, and maps the outcome. The
 * suppliers defer screen construction to their own get().
 */
package app.factory;

import app.model.PaymentMethod;

import checkout.Callback;

import core.Environment;

import flows.FactoryBase;

import handlers.ResultHandler;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.internal.jdk8.MaybeMapOptional;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap;

import java.util.List;

import layout.Layout;

import model.AccountId;

import nav.Navigator;

import observe.Extractor;

import screen.MaybeSupplier;

import ui.Context;

import wallet.WalletRequest;
import app.wallet.WalletScreen;

public final class ScreenFactory extends FactoryBase {
    public ScreenFactory(Environment environment, Context context, Navigator navigator) {
        super(environment, context, navigator);
    }

    /**
     * Supplies a FilterScreen over the list with true and the bottom transition (ScreenSupplier
     * kind 8), with ListLookup kind 1 as the third argument. It then takes the screen's value as
     * an Optional (kind 2) and maps any value to true (kind 3). An absent value makes
     * MaybeMapOptional complete empty, so the result emits true or nothing.
     */
    public final Maybe mapList(WalletRequest from, List list) {
        ScreenSupplier screenSupplier;
        screenSupplier = new ScreenSupplier(this, list, 8);
        ListLookup lookup;
        lookup = new ListLookup(this, 1);
        Maybe fetched;
        fetched = fetcher.fetch(from, screenSupplier, lookup);
        ExtractFunction valueExtractor;
        valueExtractor = new ExtractFunction(2);
        MaybeMapOptional values;
        values = new MaybeMapOptional<>(fetched, valueExtractor);
        ExtractFunction toTrue;
        toTrue = new ExtractFunction(3);
        return new MaybeMap<>(values, toTrue);
    }

    /**
     * Supplies a HomeScreen (SimpleScreenSupplier kind 2), passes ErrorMapper kind 6 as the second
     * fetch argument, and maps the fetched value through Extractor kind 22.
     */
    public final Maybe fetchMaybe(Callback callback) {
        SimpleScreenSupplier screenSupplier;
        screenSupplier = new SimpleScreenSupplier(this, 2);
        ErrorMapper errorMapper;
        errorMapper = new ErrorMapper(this, 6);
        return fetcher.fetch(callback, screenSupplier, errorMapper).map(new Extractor(22));
    }

    public final Maybe fetchFiltered(Callback callback, Layout layout, ResultHandler handler) {
        MaybeSupplier maybeSupplier;
        maybeSupplier = new MaybeSupplier(this, layout, handler, 9);
        FallbackSupplier fallback;
        fallback = new FallbackSupplier(this, 11);
        Maybe fetched;
        fetched = fetcher.fetch(callback, maybeSupplier, fallback);
        Extractor extractor;
        extractor = new Extractor(14);
        return new MaybeMap<>(fetched, extractor);
    }

    public final Maybe fetchWith(WalletScreen walletScreen, AccountId accountId, PaymentMethod method) {
        MaybeSupplier maybeSupplier;
        maybeSupplier = new MaybeSupplier(this, accountId, method, 8);
        FallbackSupplier fallback;
        fallback = new FallbackSupplier(this, 6);
        Maybe fetched;
        fetched = fetcher.fetch(walletScreen, maybeSupplier, fallback);
        Extractor extractor;
        extractor = new Extractor(12);
        // With MaybeMapOptional, an empty Optional from the extractor completes the Maybe without
        // a value, whereas fetchFiltered's MaybeMap emits whatever its extractor returns.
        return new MaybeMapOptional<>(fetched, extractor);
    }

    public final Completable fetchCompletable(WalletRequest from, AccountId accountId) {
        NodeScreenSupplier walletScreenSupplier;
        // Kind 2 builds a WalletScreen with true and this account id, opened left to right.
        walletScreenSupplier = new NodeScreenSupplier(this, accountId, 2);
        ErrorMapper errorMapper;
        errorMapper = new ErrorMapper(this, 19);
        return load(from, walletScreenSupplier, errorMapper);
    }
}

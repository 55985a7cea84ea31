/*
 * Turns an emitted list or account id into a reactive stream, either by opening a screen for a
 * result through the WalletScreen's ScreenFactory router or by fetching data for an account with a
 * fixed payment method. The kind set at construction picks the branch. The screen-opening kinds
 * wrap the router's Maybe in MaybeMapOptional, so an empty Optional result completes the stream
 * without a value. The screen factory is read when apply runs, so the WalletScreen must already
 * have its dependencies injected.
 */
package app.wallet;

import app.checks.OptionalMapper;
import app.factory.AccountScreenSupplier;
import app.factory.ResultCallback;
import app.factory.ScreenFactory;
import app.factory.ScreenSupplier;
import app.model.PaymentMethod;
import model.AccountId;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.internal.jdk8.MaybeMapOptional;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap;

import java.util.List;
import java.util.function.Function;

public final class WalletMapper2 implements Function {
    /**
     * Kinds 0 to 4 each have their own branch, and any other value takes the default branch.
     */
    public final int kind;
    public final WalletScreen screen;

    public WalletMapper2(WalletScreen walletScreen, int i) {
        this.kind = i;
        this.screen = walletScreen;
    }

    @Override
    public Function andThen(Function function) {
        // Both andThen and compose defer to the interface's default implementations.
        return Function.super.andThen(function);
    }

    @Override
    public Function compose(Function function) {
        return Function.super.compose(function);
    }

    @Override // java.util.function.Function
    public Object apply(Object obj) {
        int i = this.kind;
        WalletScreen walletScreen = this.screen;
        switch (i) {
            case 0: {
                List list = (List) obj;
                ScreenFactory screenFactory = walletScreen.screenFactory;
                // The list is passed to a ScreenSupplier with tag 1, and results come back through
                // a ResultCallback with tag 5.
                Maybe maybe = screenFactory.router.openForResult(walletScreen, new ScreenSupplier(screenFactory, list, 1), new ResultCallback(screenFactory, 5));
                MaybeMapOptional optional = new MaybeMapOptional<>(maybe, new OptionalMapper(10));
                // This result goes through two stages: mapOptional first drops empty results, then
                // a plain map converts the remaining value.
                return new MaybeMap<>(optional, new OptionalMapper(11));
            }
            case 1: {
                AccountId accountId = (AccountId) obj;
                ScreenFactory screenFactory = walletScreen.screenFactory;
                // Kinds 1 and 2 take the same account id but differ in supplier variant (0 or 1),
                // callback tag and result mapper.
                Maybe maybe = screenFactory.router.openForResult(walletScreen, new AccountScreenSupplier(screenFactory, accountId, 0), new ResultCallback(screenFactory, 1));
                return new MaybeMapOptional<>(maybe, new OptionalMapper(8));
            }
            case 2: {
                AccountId accountId = (AccountId) obj;
                ScreenFactory screenFactory = walletScreen.screenFactory;
                Maybe maybe = screenFactory.router.openForResult(walletScreen, new AccountScreenSupplier(screenFactory, accountId, 1), new ResultCallback(screenFactory, 8));
                return new MaybeMapOptional<>(maybe, new OptionalMapper(13));
            }
            case 3: {
                AccountId accountId = (AccountId) obj;
                // Returns the screen factory's stream directly, with no result mapping, unlike the
                // screen-opening kinds.
                return walletScreen.screenFactory.fetchWith(walletScreen, accountId, PaymentMethod.BY_MPESA);
            }
            case 4: {
                List list = (List) obj;
                ScreenFactory screenFactory = walletScreen.screenFactory;
                // Takes the same list input as kind 0, but uses supplier tag 0 and only a single
                // mapOptional stage.
                Maybe maybe = screenFactory.router.openForResult(walletScreen, new ScreenSupplier(screenFactory, list, 0), new ResultCallback(screenFactory, 0));
                return new MaybeMapOptional<>(maybe, new OptionalMapper(7));
            }
            default: {
                AccountId accountId = (AccountId) obj;
                // Behaves like kind 3 but uses a different PaymentMethod constant.
                return walletScreen.screenFactory.fetchWith(walletScreen, accountId, PaymentMethod.BY_MTN);
            }
        }
    }
}

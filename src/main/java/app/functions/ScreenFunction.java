package app.functions;

import io.reactivex.rxjava3.functions.Function4;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.Arrays;
import java.util.Collection;

import app.wallet.WalletScreen;
import info.OrderInfo;

/** The wallet screen's combiner (kind 16) and wallet item filter (kind 11). */
public final class ScreenFunction implements Function4, Predicate {
    public final WalletScreen screen;
    public final int kind;

    public ScreenFunction(WalletScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    /**
     * Kind 16: the wallet view state from whether an account is selected, the selected account,
     * whether prices are known and the merchants; the merchants are kept for a merchant request.
     */
    @Override
    public Object apply(Object selected, Object account, Object pricing, Object merchants) {
        screen.merchants = (Collection) merchants;
        return Arrays.asList(selected, account, pricing, merchants);
    }

    /** Kind 11: the wallet item of the account the screen was opened for, or any item without one. */
    @Override
    public boolean test(Object obj) {
        return screen.selectedWallet == null || screen.selectedWallet.equals(((OrderInfo) obj).value);
    }
}

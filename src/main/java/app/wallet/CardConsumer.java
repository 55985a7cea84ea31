/*
 * Implements an RxJava consumer whose id picks the action on the WalletHost. Id 0 passes the
 * received value to setCard as a PaymentOption. Any other id stores it in the host's accountStore
 * field.
 */
package app.wallet;

import app.records.AccountStore;
import cards.PaymentOption;

import io.reactivex.rxjava3.functions.Consumer;

public final class CardConsumer implements Consumer {
    public final int id;
    public final WalletHost host;

    public CardConsumer(WalletHost walletHost, int i) {
        this.id = i;
        this.host = walletHost;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.id;
        WalletHost walletHost = this.host;
        switch (i) {
            case 0:
                walletHost.setCard((PaymentOption) obj);
                return;
            default:
                walletHost.accountStore = (AccountStore) obj;
                return;
        }
    }
}

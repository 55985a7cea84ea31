package app.wallet;

import cards.PaymentOption;

/** The wallet screen's host: the card selected and the payment accounts it knows. */
public class WalletHost {
    public PaymentOption selectedCard;
    public app.records.AccountStore accountStore;

    public void setCard(PaymentOption option) {
        this.selectedCard = option;
    }
}

package app.walletevents;

/** What happened on the wallet screen; WalletScreen dispatches on the order of these. */
public enum WalletEventType {
    BACK,
    ADD_PAYMENT_METHOD,
    ACCOUNT_SELECTED,
    CREATE_WALLET,
    CREATE_FOR_CHANNEL,
    TARGET_ACCOUNT_PICKED,
    MERCHANT_CLICKED,
    CHANNEL_PICKED,
    MENU_ITEM_CLICKED
}

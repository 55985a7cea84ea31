package app.commands;

/** The wallet screen's menu items; the screen acts on their order. */
public enum WalletMenuItem {
    PAYMENT_METHODS,
    DEFAULT_TIP,
    HELP,
    TRANSACTIONS_HISTORY
}

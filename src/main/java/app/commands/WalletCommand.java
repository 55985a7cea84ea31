package app.commands;

/** What the wallet screen tells its view. */
public enum WalletCommand {
    SET_BACK_AS_CROSS,
    REQUEST_MERCHANT,
    REQUEST_CHANNEL,
    REQUEST_TARGET_ACCOUNT,
    SHOW_WALLET,
    SHOW_HISTORY,
    ORDER_CREATED
}

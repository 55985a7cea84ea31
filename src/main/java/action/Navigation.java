package action;

/** Where a navigation event leads. */
public enum Navigation {
    CREATE_WALLET
}

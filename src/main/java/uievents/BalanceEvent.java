package uievents;

/** What the balance presenter sends to its view. */
public enum BalanceEvent {
    SHOW_PROGRESS
}

package viewevents;

/** What the trip wallet's view reports; WalletPresenter dispatches on the ordinal. */
public enum TripEventType {
    CHANGE_CARD,
    PAY_WITH_CARD,
    SHOW_DETAILS,
    SOS,
    SUBMIT_CVV
}

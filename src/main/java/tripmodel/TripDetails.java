package tripmodel;

import model.AccountId;

/** What the trip view shows: the account it is paid from, or null. */
public class TripDetails {
    public AccountId accountId;
}

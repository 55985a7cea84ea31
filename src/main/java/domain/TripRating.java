package domain;

import model.AccountId;

/** A trip's rating: the account rated, the stars and the comment. */
public final class TripRating {
    public AccountId accountId;
    public Integer rating;
    public String comment;
}

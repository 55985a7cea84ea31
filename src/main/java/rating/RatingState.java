package rating;

import domain.TripRating;

/** The trip being rated, and the rating request still pending (null when none). */
public final class RatingState {
    public TripRating trip;
    public Object pending;

    public TripRating current() {
        return trip;
    }
}

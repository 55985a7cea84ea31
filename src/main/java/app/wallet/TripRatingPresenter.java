package app.wallet;

import mvp.StatefulPresenter;

import rating.RatingState;

import ratingui.RatingScreen;

import tripflow.TripStep;

/** Rates the finished trip: stars and comment, then the flow steps on. */
public final class TripRatingPresenter extends StatefulPresenter {
    public final RatingState tripSource;
    public int rating;
    public String comment;
    public TripStep step;

    public TripRatingPresenter(RatingState tripSource) {
        this.tripSource = tripSource;
    }

    /** The attached view; null when none. */
    public RatingScreen view() {
        return (RatingScreen) view;
    }

    /** Shows the current step with the rating given. */
    public void update() {
        send(step, rating);
    }
}

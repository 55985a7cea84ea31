package ratingui;

import navigation.Navigator;

/** The trip rating screen; it navigates on from the rating. */
public interface RatingScreen extends Navigator {
}

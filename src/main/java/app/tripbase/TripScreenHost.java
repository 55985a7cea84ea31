package app.tripbase;

import android.view.View;

/** An activity hosting a trip screen; getViews gives the root of its views. */
public interface TripScreenHost {
    View getViews();
}

package app.tripinfo;

import android.widget.Button;
import android.widget.TextView;

/** The trip screen's info panel: title, subtitle and button. */
public class TripPanel {
    public final TextView titleView;
    public final TextView subtitleView;
    public final Button buttonView;

    public TripPanel(TextView titleView, TextView subtitleView, Button buttonView) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.buttonView = buttonView;
    }
}

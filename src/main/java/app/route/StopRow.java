package app.route;

import labels.TwoLineLabel;

/** One stop of the trip as the stops panel lists it. */
public class StopRow {
    /** Time to reach the stop; null when the row shows none. */
    public TwoLineLabel eta;

    public void setEta(TwoLineLabel eta) {
        this.eta = eta;
    }
}

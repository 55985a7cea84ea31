package stops;

import app.route.StopRow;

import java.util.ArrayList;

/** The trip's stop rows, one of them active. */
public class StopsPanel {
    public final ArrayList<StopRow> items = new ArrayList<>();
    // -1 while no row is active
    public int activeIndex = -1;
}

/*
 * Checks that TimeLineProgressView drives the trip screen's TimeLine: a fraction becomes progress
 * out of a maximum of 1000, and hiding the view keeps its layout space.
 */
package timeline;

import static org.junit.Assert.assertEquals;

import android.view.View;

import app.passenger.R;

import com.multibrains.taxi.design.customviews.TimeLine;
import com.multibrains.taxi.passenger.view.PassengerTripActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeLineProgressViewTest {
    @Test
    public void fractionSetsProgressOutOfThousandAndHidingKeepsSpace() {
        PassengerTripActivity activity = Robolectric.buildActivity(PassengerTripActivity.class).setup().get();
        TimeLine line = activity.findViewById(R.id.time_line);
        TimeLineProgressView progress = new TimeLineProgressView(activity, R.id.time_line);
        // 0.4375 times 1000 is 437.5, and the asserted 437 shows the fraction is truncated, not
        // rounded. A value of 2.5 stops at the maximum, 1000.
        progress.setValue(0.4375);
        assertEquals(1000, line.max);
        assertEquals(437, line.progress);
        progress.setValue(2.5f);
        assertEquals(1000, line.progress);

        // The view becomes INVISIBLE rather than GONE, so it still takes its space.
        progress.setVisible(false);
        assertEquals(View.INVISIBLE, line.getVisibility());
        progress.setVisible(true);
        assertEquals(View.VISIBLE, line.getVisibility());
    }
}

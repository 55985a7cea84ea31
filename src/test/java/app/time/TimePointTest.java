/*
 * Checks that TimePoint counts elapsed time on the elapsed clock and keeps its wall-clock and
 * elapsed values through a Parcel.
 */
package app.time;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimePointTest {

    @Test
    public void elapsedTimeFollowsTheElapsedClockAndSurvivesAParcel() {
        TimePoint start = new TimePoint();
        // Robolectric's sleep moves the fake clock forward exactly, so 1500 ms reads as 1,500,000
        // micros.
        SystemClock.sleep(1500);
        assertEquals(1_500_000L, start.getElapsedMicros());

        Parcel parcel = Parcel.obtain();
        start.writeToParcel(parcel, 0);
        // The read must start again from offset zero.
        parcel.setDataPosition(0);
        TimePoint read = TimePoint.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(start.getWallClockMicros(), read.getWallClockMicros());
        assertEquals(start.elapsedMicros, read.elapsedMicros);
    }
}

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
        SystemClock.sleep(1500);
        assertEquals(1_500_000L, start.getElapsedMicros());

        Parcel parcel = Parcel.obtain();
        start.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        TimePoint read = TimePoint.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(start.getWallClockMicros(), read.getWallClockMicros());
        assertEquals(start.elapsedMicros, read.elapsedMicros);
    }

    @Test
    public void differencesUseOnlyTheElapsedClock() {
        // The wall clock was set back between the two points; the difference ignores it.
        TimePoint earlier = new TimePoint(9_000_000L, 1_000L);
        TimePoint later = new TimePoint(2_000L, 4_000L);
        assertEquals(3_000L, earlier.elapsedSince(later));

        SystemClock.sleep(20);
        earlier.updateTime();
        assertEquals(SystemClock.elapsedRealtimeNanos() / 1000, earlier.elapsedMicros);
        assertEquals(0L, earlier.getElapsedMicros());
    }
}

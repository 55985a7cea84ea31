/*
 * A parcelable pair of timestamps in microseconds: wall-clock time and elapsed realtime since
 * boot. Elapsed realtime is monotonic, so differences are computed from elapsedMicros and are
 * unaffected by changes to the wall clock. Both values are truncated from their millisecond or
 * nanosecond sources.
 */
package app.time;

import app.parcels.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class TimePoint implements Parcelable {
    public static final Parcelable.Creator<TimePoint> CREATOR = new ParcelableCreator(22);
    /**
     * Both fields are mutable and are overwritten together by updateTime().
     */
    public long elapsedMicros;
    public long wallClockMicros;

    public TimePoint() {
        // The delegated constructor takes wall-clock time first and elapsed time second.
        // Milliseconds are scaled by 1000 and nanoseconds divided by 1000, so 1,234,567 ns becomes
        // 1234 µs.
        this(TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()), TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos()));
    }

    // Microseconds elapsed between this point and now.
    public final long getElapsedMicros() {
        // A throwaway TimePoint supplies the current elapsed time. For example, stamped at
        // 5,000,000 µs and read at 7,500,000 µs, it gives 2,500,000.
        return new TimePoint().elapsedMicros - this.elapsedMicros;
    }

    public final long elapsedSince(TimePoint timePoint) {
        // Subtracts this point from the argument, so the result is positive when the argument was
        // taken later. For example, 3,000,000 minus 1,000,000 gives 2,000,000.
        return timePoint.elapsedMicros - this.elapsedMicros;
    }

    public final long getWallClockMicros() {
        return this.wallClockMicros;
    }

    public final void updateTime() {
        this.wallClockMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        this.elapsedMicros = TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The wall-clock value is written before the elapsed one, and a reader must read the two
        // longs in that same order.
        parcel.writeLong(this.wallClockMicros);
        parcel.writeLong(this.elapsedMicros);
    }

    public TimePoint(long wallClockMicros, long elapsedMicros) {
        this.wallClockMicros = wallClockMicros;
        this.elapsedMicros = elapsedMicros;
    }
}

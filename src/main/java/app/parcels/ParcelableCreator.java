/*
 * Rebuilds a TimePoint from a Parcel by reading two longs, wall clock first and elapsed second,
 * the order in which TimePoint writes them.
 */
package app.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import app.time.TimePoint;

/** Kind 22: rebuilds a parcelled TimePoint, which writes wall clock then elapsed. */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Both values are longs, so swapping these reads would silently exchange the two times.
        long wallClockMicros = parcel.readLong();
        long elapsedMicros = parcel.readLong();
        return new TimePoint(wallClockMicros, elapsedMicros);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TimePoint[size];
    }
}

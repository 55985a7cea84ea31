package app.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import app.time.TimePoint;

/** Rebuilds parcelled app objects; kind picks the class. */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            default:
                // Kind 22: TimePoint writes wall clock then elapsed.
                long wallClockMicros = parcel.readLong();
                long elapsedMicros = parcel.readLong();
                return new TimePoint(wallClockMicros, elapsedMicros);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            default:
                return new TimePoint[size];
        }
    }
}

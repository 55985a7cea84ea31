package prefs;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** Saved points storage that tells, through changes, each time the saved points change. */
public class PointsPreferences implements settings.PointsStorage {
    public final BehaviorSubject<Boolean> changes = BehaviorSubject.create();
}

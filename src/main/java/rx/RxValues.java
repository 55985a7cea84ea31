package rx;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** A value that is observed as it changes; current reads it as it stands now. */
public final class RxValues {
    public final BehaviorSubject<Object> values;

    public RxValues(Object initial) {
        this.values = BehaviorSubject.createDefault(initial);
    }

    public static Object current(RxValues value) {
        return value.values.getValue();
    }

    public void update(Object value) {
        values.onNext(value);
    }
}

/*
 * Base for one observable value and a state name derived from it. updateValue stores and emits the
 * value when it differs from the current one, then recomputes the name with stateOf and emits it
 * as a one-element set when the name changes. Subclasses supply valuesEqual and stateOf. Each
 * update is wrapped in beginChange and endChange on the ChangeTracker.
 */
package app.state;

import booking.StateSource;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Objects;

import java.util.Collections;
import java.util.HashSet;

import tracking.ChangeTracker;

public abstract class StateHolder implements StateSource {
    public final BehaviorSubject stateSubject;
    /**
     * The same subject as stateSubject, exposed to callers through observeStates.
     */
    public final BehaviorSubject stateStream;
    public final BehaviorSubject valueSubject;
    public final ChangeTracker host;
    public Object value;
    public String state;

    public StateHolder(ChangeTracker host) {
        this.valueSubject = BehaviorSubject.create();
        this.stateSubject = BehaviorSubject.create();
        this.host = host;
        this.stateStream = this.stateSubject;
    }

    @Override
    public final Observable observeStates() {
        return this.stateStream;
    }

    @Override
    public final Observable observeValue() {
        return this.valueSubject;
    }

    public final void updateValue(Object value) {
        this.host.beginChange(this);
        // The first value is always emitted without calling valuesEqual, because value starts
        // null. The state is recomputed even when the value has not changed.
        if (this.value == null || !valuesEqual(this.value, value)) {
            this.value = value;
            this.valueSubject.onNext(value);
        }
        String stateCandidate = stateOf(value);
        if (!Objects.equals(this.state, stateCandidate)) {
            this.state = stateCandidate;
            // BehaviorSubject replays this latest set to anyone who subscribes later.
            this.stateSubject.onNext(new HashSet(Collections.singleton(stateCandidate)));
        }
        this.host.endChange(this);
    }

    public abstract boolean valuesEqual(Object value1, Object value2);

    public abstract String stateOf(Object value);
}

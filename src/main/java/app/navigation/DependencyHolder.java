/*
 * Holds three public, reassignable state and event references beside the delegate passed to
 * BaseHolder; the constructor leaves all three null.
 */
package app.navigation;

import component.BaseHolder;

import state.EventSink;
import state.HolderDelegate;
import state.PrimaryState;
import state.SecondaryState;

public final class DependencyHolder extends BaseHolder {
    public PrimaryState primaryState;
    public SecondaryState secondaryState;
    public EventSink eventSink;

    public DependencyHolder(HolderDelegate delegate) {
        super(delegate);
    }
}

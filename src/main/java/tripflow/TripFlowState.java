package tripflow;

import mvp.StatefulPresenter;

/** The trip flow's presenter (null when none) and the state last saved from it. */
public final class TripFlowState {
    public StatefulPresenter presenter;
    public Object savedState;
}

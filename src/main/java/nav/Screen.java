package nav;

import io.reactivex.rxjava3.subjects.CompletableSubject;

/**
 * A screen the navigator opens: presenters and plain screens alike. It enters and leaves with its
 * transition; closed completes when the navigator closes it.
 */
public abstract class Screen implements screen.Screen {
    public Transition transition;
    public Object view;
    public Navigator navigator;
    public final CompletableSubject closed = CompletableSubject.create();

    public Transition getTransition() {
        return transition;
    }

    @Override
    public Object getView() {
        return view;
    }

    /** Asks the navigator that showed this screen to close it. */
    public void dismiss() {
        navigator.close(this);
    }
}

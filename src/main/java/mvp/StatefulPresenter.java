package mvp;

import io.reactivex.rxjava3.subjects.ReplaySubject;

/** A presenter holding what its view shows, with the texts it formats. */
public abstract class StatefulPresenter extends Presenter {
    public final PresenterStrings strings = new PresenterStrings();
    /** What the presenter posted to its view, in order; a view attached later gets all of it. */
    public final ReplaySubject<Object> commands = ReplaySubject.create();

    public void post(Object command) {
        commands.onNext(command);
    }

    public void send(Object type, Object value) {
        post(new Event(type, value));
    }

    public void signal(Object type) {
        send(type, null);
    }

    /** What the view shows now: the commands posted so far, to be posted again on restore. */
    public Object snapshot() {
        return commands.getValues();
    }
}

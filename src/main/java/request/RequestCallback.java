package request;

import io.reactivex.rxjava3.functions.Function;

import presenter.LaunchPresenter;
import presenter.LaunchRepository;

/** The call a request source makes for a LaunchPresenter; the kind names the request. */
public final class RequestCallback implements Function {
    public final LaunchPresenter presenter;
    public final int kind;

    public RequestCallback(LaunchPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    /** Kind 1: the launch data, from the repository the request runs for. */
    @Override
    public Object apply(Object owner) {
        return ((LaunchRepository) owner).load();
    }
}

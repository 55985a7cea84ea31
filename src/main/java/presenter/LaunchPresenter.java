package presenter;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.LinkedList;

import logging.Logger;

/**
 * Presenter of the launch: loads the launch data from repository, showing progress until the
 * request ends, then runs the actions asked for meanwhile.
 */
public class LaunchPresenter {
    public final LaunchRepository repository;
    public final Logger logger = Logger.forClass(LaunchPresenter.class);
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final LinkedList<Runnable> pendingActions = new LinkedList<>();
    public boolean loading = true;
    public Object launchData;

    public LaunchPresenter(LaunchRepository repository) {
        this.repository = repository;
    }
}

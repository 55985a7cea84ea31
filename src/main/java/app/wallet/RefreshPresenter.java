package app.wallet;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import mvp.StatefulPresenter;

/** A presenter whose view shows a pull-to-refresh spinner while refreshing is true. */
public final class RefreshPresenter extends StatefulPresenter {
    public final BehaviorSubject<Boolean> refreshing = BehaviorSubject.createDefault(Boolean.FALSE);
}

package profile;

import cache.PendingRequest;

import mvp.StatefulPresenter;

/** Edits the profile; saving needs the permissions of request, checked by checker. */
public final class ProfileEditPresenter extends StatefulPresenter {
    public final Object checker;
    public final String[] request;
    public final PendingRequest saveAction;

    public ProfileEditPresenter(Object checker, String[] request, PendingRequest saveAction) {
        this.checker = checker;
        this.request = request;
        this.saveAction = saveAction;
    }
}

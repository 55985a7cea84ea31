package callbacks;

import io.reactivex.rxjava3.functions.Action;

/**
 * Kind 7: the top-up is confirmed, so the presenter renders again. Kind 14: the wallet onboarding
 * was shown, so ActionRunner 14 logs it and marks it seen. Kind 18: the amount is submitted, so
 * ActionRunner 18 shows the amount screen's state again.
 */
public final class PresenterCallback implements Action {
    public final Object presenter;
    public final int kind;

    public PresenterCallback(Object presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 14) {
            new app.account.ActionRunner(presenter, 14).run();
            return;
        }
        if (kind == 7) {
            ((presentation.BasePresenter) presenter).render();
            return;
        }
        new app.account.ActionRunner(presenter, 18).run();
    }
}

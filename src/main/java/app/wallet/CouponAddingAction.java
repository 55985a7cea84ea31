/*
 * An RxJava Action that, when run, makes the coupon presenter emit SHOW_COUPON_ADDING with
 * Boolean.FALSE as the payload. The mode field does not change the result: the default branch and
 * case 0 emit the same command and payload.
 */
package app.wallet;

import io.reactivex.rxjava3.functions.Action;

public final class CouponAddingAction implements Action {
    public final int mode;
    public final CouponPresenter target;

    public CouponAddingAction(CouponPresenter target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        viewstate.CouponCommand action = viewstate.CouponCommand.SHOW_COUPON_ADDING;
        base.ScreenPresenter sender;
        Object message;
        switch (this.mode) {
            default:
                sender = this.target;
                message = Boolean.FALSE;
                sender.emit(action, message);
                return;
            case 0:
        }
        sender = this.target;
        message = Boolean.FALSE;
        sender.emit(action, message);
    }
}

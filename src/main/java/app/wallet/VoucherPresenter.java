package app.wallet;

import io.reactivex.rxjava3.disposables.Disposable;

import mvp.StatefulPresenter;

/** The presenter of the voucher entry; pendingRequest is the voucher request in flight. */
public final class VoucherPresenter extends StatefulPresenter {
    public Disposable pendingRequest;
}

package app.wallet;

import mvp.StatefulPresenter;

/** The presenter of the wallet balance. */
public final class BalancePresenter extends StatefulPresenter {
}

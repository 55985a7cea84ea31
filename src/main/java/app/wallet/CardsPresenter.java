package app.wallet;

import mvp.StatefulPresenter;

/** The presenter of the saved cards. */
public final class CardsPresenter extends StatefulPresenter {
}

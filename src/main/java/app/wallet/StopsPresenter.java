package app.wallet;

import mvp.StatefulPresenter;

/** The presenter of the trip's stops. */
public final class StopsPresenter extends StatefulPresenter {
}

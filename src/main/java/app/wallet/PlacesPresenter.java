package app.wallet;

import mvp.StatefulPresenter;

/** The presenter of the saved places. */
public final class PlacesPresenter extends StatefulPresenter {
}

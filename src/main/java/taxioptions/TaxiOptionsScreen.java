package taxioptions;

import screen.Screen;

/** The taxi options screen; PassengerTaxiOptionsActivity is it. */
public interface TaxiOptionsScreen extends Screen {
}

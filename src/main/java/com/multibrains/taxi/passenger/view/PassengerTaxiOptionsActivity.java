/*
 * Taxi-options screen that sets its layout and gives its options list as the view. It makes each
 * of its two handlers and its controller on first read.
 */
package com.multibrains.taxi.passenger.view;

import android.app.Activity;
import android.os.Bundle;

import app.passenger.R;

import control.Controller;

import kotlin.Lazy;
import kotlin.LazyKt;

import presenter.ActionHandler;

import taxioptions.TaxiOptionsScreen;

/**
 * Taxi options: the list of options, two action handlers and the controller.
 */
public class PassengerTaxiOptionsActivity extends Activity implements TaxiOptionsScreen {
    /**
     * Each Lazy builds a separate ActionHandler, so the two actions keep distinct handlers.
     */
    public final Lazy<ActionHandler> actionHandler = LazyKt.lazy(ActionHandler::new);
    public final Lazy<ActionHandler> secondaryActionHandler = LazyKt.lazy(ActionHandler::new);
    public final Lazy<Controller> controller = LazyKt.lazy(Controller::new);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passenger_taxi_options);
    }

    @Override
    public Object getView() {
        // Found anew on each call, so this returns null before onCreate sets the layout.
        return findViewById(R.id.taxi_options);
    }
}

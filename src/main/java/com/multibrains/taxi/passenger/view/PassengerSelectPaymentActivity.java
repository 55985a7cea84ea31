/*
 * Payment-method screen that sets its layout and hands over its methods list as its view. Each
 * handler and the controller is made once, on first read.
 */
package com.multibrains.taxi.passenger.view;

import android.app.Activity;
import android.os.Bundle;

import app.passenger.R;

import control.Controller;

import kotlin.Lazy;
import kotlin.LazyKt;

import paymentlist.PaymentScreen;

import presenter.ActionHandler;

/**
 * Payment method selection: the list of methods, two action handlers and the controller.
 */
public class PassengerSelectPaymentActivity extends Activity implements PaymentScreen {
    /**
     * Each Lazy makes its own ActionHandler, so the primary and secondary actions never share one.
     */
    public final Lazy<ActionHandler> actionHandler = LazyKt.lazy(ActionHandler::new);
    public final Lazy<ActionHandler> secondaryActionHandler = LazyKt.lazy(ActionHandler::new);
    public final Lazy<Controller> controller = LazyKt.lazy(Controller::new);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passenger_select_payment);
    }

    @Override
    public Object getView() {
        // Looked up on every call, so this is null until onCreate has set the layout.
        return findViewById(R.id.payment_methods);
    }
}

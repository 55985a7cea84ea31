/*
 * Address screen that builds one AddressState over its pickup and dropoff fields when the state is
 * first read.
 */
package com.multibrains.taxi.passenger.view;

import android.app.Activity;
import android.os.Bundle;

import app.passenger.R;
import app.passenger.functions.ActivityScope;

import kotlin.Lazy;
import kotlin.LazyKt;

import mapstate.AddressState;

/**
 * Address selection: the pickup and dropoff address fields.
 */
public class PassengerSelectAddressActivity extends Activity implements ActivityScope {
    /**
     * The first read needs the layout from onCreate; later reads return the same instance.
     */
    public final Lazy<AddressState> addressState = LazyKt.lazy(() -> new AddressState(findViewById(R.id.pickup_address), findViewById(R.id.dropoff_address)));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passenger_select_address);
    }
}

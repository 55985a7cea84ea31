/*
 * Shows the confirmation step of a top-up: onCreate sets the layout, and each widget is looked up
 * by id only on its first read and then kept for later reads.
 */
package com.multibrains.taxi.android.presentation;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import app.passenger.R;

import confirmation.ConfirmationScreen;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Confirms a top-up: amount, fee, the card's image and whether to save the card.
 */
public class TopUpConfirmationActivity extends Activity implements ConfirmationScreen {
    /**
     * Each lookup runs on first access and its result is cached, so these widgets must not be read
     * before setContentView has run in onCreate.
     */
    public final Lazy<TextView> amountWidget = LazyKt.lazy(() -> findViewById(R.id.amount));
    public final Lazy<TextView> feeWidget = LazyKt.lazy(() -> findViewById(R.id.fee));
    public final Lazy<Switch> saveCardSwitch = LazyKt.lazy(() -> findViewById(R.id.save_card));
    public final Lazy<ImageView> cardImage = LazyKt.lazy(() -> findViewById(R.id.card_image));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_up_confirmation);
    }
}

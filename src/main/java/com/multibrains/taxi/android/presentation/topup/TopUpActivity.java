/*
 * Holds the views of the wallet top-up form: onCreate sets the layout, and the amount, card, CVV,
 * message, toolbar and confirm views are each found by id on first read and reused after.
 */
package com.multibrains.taxi.android.presentation.topup;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toolbar;

import app.passenger.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import topup.TopUpScreen;

/**
 * The wallet top-up screen: amount, selected card, CVV, message and confirm button.
 */
public class TopUpActivity extends Activity implements TopUpScreen {
    /**
     * Kotlin's lazy computes once and caches even a null result, so a read before onCreate's
     * setContentView would leave that widget null for good.
     */
    public final Lazy<EditText> amountWidget = LazyKt.lazy(() -> findViewById(R.id.amount));
    public final Lazy<Button> confirmButton = LazyKt.lazy(() -> findViewById(R.id.confirm));
    public final Lazy<TextView> cardView = LazyKt.lazy(() -> findViewById(R.id.card));
    public final Lazy<EditText> cvvInput = LazyKt.lazy(() -> findViewById(R.id.cvv));
    public final Lazy<Toolbar> toolbar = LazyKt.lazy(() -> findViewById(R.id.toolbar));
    public final Lazy<TextView> messageWidget = LazyKt.lazy(() -> findViewById(R.id.message));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_up);
    }
}

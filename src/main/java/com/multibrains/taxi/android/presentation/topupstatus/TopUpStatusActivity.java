/*
 * Holds the views of the top-up outcome screen: onCreate installs the layout, and the done button,
 * title, message, amount and toolbar are each looked up by id once, on first use.
 */
package com.multibrains.taxi.android.presentation.topupstatus;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toolbar;

import app.passenger.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import status.StatusScreen;

/**
 * The outcome of a top-up: title, message, amount and a done button.
 */
public class TopUpStatusActivity extends Activity implements StatusScreen {
    /**
     * Each lookup is deferred until the widget is first read, and that read must come after
     * setContentView in onCreate.
     */
    public final Lazy<Button> doneButton = LazyKt.lazy(() -> findViewById(R.id.done));
    public final Lazy<TextView> titleWidget = LazyKt.lazy(() -> findViewById(R.id.title));
    public final Lazy<TextView> messageWidget = LazyKt.lazy(() -> findViewById(R.id.message));
    public final Lazy<TextView> amountWidget = LazyKt.lazy(() -> findViewById(R.id.amount));
    public final Lazy<Toolbar> toolbar = LazyKt.lazy(() -> findViewById(R.id.toolbar));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_up_status);
    }
}

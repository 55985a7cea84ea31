/*
 * Sets the transactions layout and exposes the screen's four parts as lazy views. Each lazy view
 * is looked up by id on its first read and cached after that.
 */
package com.multibrains.taxi.passenger.view;

import android.app.Activity;
import android.os.Bundle;

import app.controls.ActionControl;
import app.displays.HeaderDisplay;
import app.displays.SummaryDisplay;
import app.passenger.R;
import app.transactions.TransactionsScreen;
import app.widgets.ListWidget;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The transactions history: header, list, summary and action button.
 */
public class CustomerTransactionsActivity extends Activity implements TransactionsScreen {
    /**
     * Read these only after onCreate: a read before then finds no view, and the Lazy keeps that
     * null for good.
     */
    public final Lazy<ListWidget> listWidget = LazyKt.lazy(() -> findViewById(R.id.transactions));
    public final Lazy<HeaderDisplay> headerDisplay = LazyKt.lazy(() -> findViewById(R.id.transactions_header));
    public final Lazy<SummaryDisplay> summaryDisplay = LazyKt.lazy(() -> findViewById(R.id.transactions_summary));
    public final Lazy<ActionControl> actionControl = LazyKt.lazy(() -> findViewById(R.id.transactions_action));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any lazy view is read, since each one looks itself up in
        // it.
        setContentView(R.layout.activity_customer_transactions);
    }
}

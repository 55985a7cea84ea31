package com.multibrains.taxi.passenger.view;

import android.app.Activity;
import android.os.Bundle;

import app.bindings.Listener;
import app.passenger.R;
import app.widgets.ButtonWidget;
import app.widgets.TextWidget;

import base.ScreenPresenter;

import di.ServiceLocator;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Top-up by coupon: the coupon code text, the apply button and the bottom sheet's presenter.
 */
public class CustomerTopUpByCouponActivity extends Activity implements Listener {
    public final Lazy<TextWidget> textWidget = LazyKt.lazy(() -> findViewById(R.id.coupon_code));
    public final Lazy<ButtonWidget> buttonWidget = LazyKt.lazy(() -> findViewById(R.id.apply_coupon));
    public final Lazy<ScreenPresenter> bottomSheetPresenter = LazyKt.lazy(this::presenter);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_top_up_by_coupon);
    }

    /** A presenter running in this activity: its locator's root is the activity. */
    private ScreenPresenter presenter() {
        ServiceLocator locator = new ServiceLocator();
        locator.root = this;
        return new ScreenPresenter(locator) {
        };
    }
}

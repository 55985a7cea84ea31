/*
 * Coupon screen that makes its Controller only on first read and keeps that one.
 */
package com.multibrains.taxi.passenger.view;

import android.app.Activity;

import control.Controller;

import coupon.CouponScreen;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Coupon selection, holding its controller.
 */
public class PassengerSelectCouponActivity extends Activity implements CouponScreen {
    public final Lazy<Controller> controller = LazyKt.lazy(Controller::new);
}

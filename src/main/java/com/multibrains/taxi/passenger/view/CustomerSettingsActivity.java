package com.multibrains.taxi.passenger.view;

import android.app.Activity;

import base.ScreenPresenter;

import control.Controller;

import customersettings.SettingsScreen;

import di.ServiceLocator;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Customer settings, holding its bottom sheet's presenter and its controller.
 */
public class CustomerSettingsActivity extends Activity implements SettingsScreen {
    public final Lazy<ScreenPresenter> bottomSheetPresenter = LazyKt.lazy(this::presenter);
    public final Lazy<Controller> controller = LazyKt.lazy(Controller::new);

    /** A presenter running in this activity: its locator's root is the activity. */
    private ScreenPresenter presenter() {
        ServiceLocator locator = new ServiceLocator();
        locator.root = this;
        return new ScreenPresenter(locator) {
        };
    }
}

package com.multibrains.taxi.passenger.view;

import android.app.Activity;

import base.ScreenPresenter;

import di.ServiceLocator;

import kotlin.Lazy;
import kotlin.LazyKt;

import mapstate.MapConfig;
import mapstate.MapState;

import presenter.ActionHandler;
import presenter.MapPresenter;

import selectonmap.MapScreen;

import settings.MapSettings;

/**
 * Picking a place on the map: the map's presenter, state, config and settings, the presenters of
 * the bottom sheet and header, and the action handler.
 */
public class PassengerSelectOnMapActivity extends Activity implements MapScreen {
    public final Lazy<MapPresenter> mapPresenter = LazyKt.lazy(MapPresenter::new);
    public final Lazy<MapState> mapState = LazyKt.lazy(MapState::new);
    public final Lazy<ScreenPresenter> bottomSheetPresenter = LazyKt.lazy(this::presenter);
    public final Lazy<ScreenPresenter> headerPresenter = LazyKt.lazy(this::presenter);
    public final Lazy<MapConfig> mapConfig = LazyKt.lazy(MapConfig::new);
    public final Lazy<MapSettings> mapSettings = LazyKt.lazy(MapSettings::new);
    public final Lazy<ActionHandler> actionHandler = LazyKt.lazy(ActionHandler::new);

    /** A presenter running in this activity: its locator's root is the activity. */
    private ScreenPresenter presenter() {
        ServiceLocator locator = new ServiceLocator();
        locator.root = this;
        return new ScreenPresenter(locator) {
        };
    }
}

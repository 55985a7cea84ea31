/*
 * Trip screen that sets its layout and exposes its panel, trip panel and two view groups.
 * TripViews finds its views inside a given group when it is built, and OrderViews adds route,
 * price and actions to those. Each group holder is built on the first call to tripViews() or
 * orderViews() and then cached. getViews and mainView look up their view on every call.
 */
package com.multibrains.taxi.passenger.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.displays.DetailDisplay;
import app.passenger.R;
import app.tripbase.TripScreenHost;
import app.tripinfo.TripPanel;
import app.tripscreen.TripScreen;
import app.widgets.PanelWidget;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The trip screen: the timeline, the main view, the trip and order view groups, the panel widget
 * and the trip info panel.
 */
public class PassengerTripActivity extends Activity implements TripScreen, TripScreenHost {
    public final Lazy<PanelWidget> panelWidget = LazyKt.lazy(() -> findViewById(R.id.panel));
    /**
     * Built on first read from the panel's title, subtitle and button, so it needs the layout from
     * onCreate.
     */
    public final Lazy<TripPanel> tripPanel = LazyKt.lazy(() -> new TripPanel(findViewById(R.id.panel_title), findViewById(R.id.panel_subtitle), findViewById(R.id.panel_button)));
    /**
     * Private: reached through tripViews(), whose first call finds the group and builds the
     * holder.
     */
    private final Lazy<TripViews> tripViews = LazyKt.lazy(() -> new TripViews(findViewById(R.id.trip_views)));
    private final Lazy<OrderViews> orderViews = LazyKt.lazy(() -> new OrderViews(findViewById(R.id.order_views)));

    /** The views of a trip under way, found inside their group. */
    public static class TripViews {
        public final TextView driverView;
        public final TextView vehicleView;
        public final TextView etaView;
        public final TextView statusView;
        /**
         * Unlike the other fields, this one is found on its first getValue, not when the holder is
         * built.
         */
        public final Lazy<DetailDisplay> detailsView;

        TripViews(View group) {
            driverView = group.findViewById(R.id.driver);
            vehicleView = group.findViewById(R.id.vehicle);
            etaView = group.findViewById(R.id.eta);
            statusView = group.findViewById(R.id.status);
            detailsView = LazyKt.lazy(() -> group.findViewById(R.id.details));
        }
    }

    /** The views of an order: a trip's views plus its route, price and actions. */
    public static class OrderViews extends TripViews {
        /**
         * This field hides the inherited Lazy of the same name. Through an OrderViews reference it
         * is the display found at construction; through a TripViews reference it is the Lazy.
         */
        public final DetailDisplay detailsView;
        public final TextView pickupView;
        public final TextView dropoffView;
        public final TextView priceView;
        public final View actionsView;

        OrderViews(View group) {
            // The superclass constructor runs first, so driver, vehicle, eta and status are also
            // looked up inside the order group.
            super(group);
            detailsView = group.findViewById(R.id.details);
            pickupView = group.findViewById(R.id.pickup);
            dropoffView = group.findViewById(R.id.dropoff);
            priceView = group.findViewById(R.id.price);
            actionsView = group.findViewById(R.id.actions);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passenger_trip);
    }

    @Override
    public View getViews() {
        return findViewById(R.id.trip_root);
    }

    public View mainView() {
        return findViewById(R.id.main_view);
    }

    public TripViews tripViews() {
        // The first call builds the holder from trip_views and later calls return it, so call this
        // only after onCreate.
        return tripViews.getValue();
    }

    public OrderViews orderViews() {
        // Cached after its first call, like tripViews(), and it likewise needs the layout already
        // set.
        return orderViews.getValue();
    }
}

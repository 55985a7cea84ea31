/*
 * Checks ViewModelGetter, whose integer selector picks one view or value out of a screen or row.
 * Activities are started under Robolectric with setup so their layouts are inflated, and
 * assertParts compares consecutive selectors to expected objects by identity. Selectors 0–1 cover
 * the coupon screen, 2–5 the transactions screen, 6–7 row text, and 8–29 the trip screen.
 */
package app.bindings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;

import app.passenger.R;
import app.transactions.TransactionHeader;
import app.transactions.TransactionItem;

import com.multibrains.taxi.passenger.view.CustomerTopUpByCouponActivity;
import com.multibrains.taxi.passenger.view.CustomerTransactionsActivity;
import com.multibrains.taxi.passenger.view.PassengerTripActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewModelGetterTest {
    /**
     * Selector firstSelector + i must return parts[i], so the argument order fixes the numbering;
     * inserting a part shifts every later selector by one.
     */
    static void assertParts(Object screen, int firstSelector, Object... parts) {
        for (int i = 0; i < parts.length; i++) {
            assertSame(parts[i], new ViewModelGetter(firstSelector + i).apply(screen));
        }
    }

    static <T extends Activity> T start(Class<T> type) {
        // setup takes the activity through create, start and resume, so findViewById works on its
        // inflated layout.
        return Robolectric.buildActivity(type).setup().get();
    }

    @Test
    public void selectorsReadThePartsOfTheTripActivity() {
        PassengerTripActivity trip = start(PassengerTripActivity.class);
        // The driver, vehicle, eta, status and details ids appear under both t and o, so lookups
        // are scoped to each container to tell the two copies apart.
        View t = trip.findViewById(R.id.trip_views);
        View o = trip.findViewById(R.id.order_views);
        assertParts(trip, 8, trip.findViewById(R.id.trip_root), t.findViewById(R.id.driver), t.findViewById(R.id.vehicle),
                t.findViewById(R.id.eta), t.findViewById(R.id.status), t.findViewById(R.id.details),
                trip.findViewById(R.id.main_view), trip.orderViews(), o.findViewById(R.id.pickup),
                o.findViewById(R.id.dropoff), o.findViewById(R.id.price), trip.findViewById(R.id.panel),
                o.findViewById(R.id.driver), o.findViewById(R.id.vehicle), o.findViewById(R.id.eta),
                o.findViewById(R.id.status), o.findViewById(R.id.details), o.findViewById(R.id.actions),
                trip.tripPanel.getValue(), trip.findViewById(R.id.panel_title),
                trip.findViewById(R.id.panel_subtitle), trip.findViewById(R.id.panel_button));
    }

    @Test
    public void couponAndTransactionSelectorsReadTheirScreensAndRows() {
        CustomerTopUpByCouponActivity coupon = start(CustomerTopUpByCouponActivity.class);
        assertParts(coupon, 0, coupon.findViewById(R.id.coupon_code), coupon.findViewById(R.id.apply_coupon));
        CustomerTransactionsActivity history = start(CustomerTransactionsActivity.class);
        assertParts(history, 2, history.findViewById(R.id.transactions), history.findViewById(R.id.transactions_header),
                history.findViewById(R.id.transactions_summary), history.findViewById(R.id.transactions_action));

        TransactionItem item = new TransactionItem();
        item.content = "Ride 12.50";
        TransactionHeader header = new TransactionHeader();
        header.content = "May";
        // Selectors 6 and 7 return the content text of a transaction item and of a header.
        assertEquals("Ride 12.50", new ViewModelGetter(6).apply(item));
        assertEquals("May", new ViewModelGetter(7).apply(header));
    }
}

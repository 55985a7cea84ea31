/*
 * Tests SelectorFunction, whose int kind chooses what apply takes from its argument. Screen kinds
 * receive an activity started by Robolectric and return a view found by id or the value of one of
 * its Lazy fields. Data kinds read a field of a state object, wrap a location result in an action,
 * or turn a payment or taxi-option selection into a row state. Kinds for one activity's Lazy
 * fields are numbered one after another, which lets assertParts walk them from a starting kind.
 */
package app.passenger.functions;

import static org.junit.Assert.*;

import android.app.Activity;

import app.passenger.R;

import com.multibrains.taxi.passenger.view.CustomerSettingsActivity;
import com.multibrains.taxi.passenger.view.CustomerTopUpByCouponActivity;
import com.multibrains.taxi.passenger.view.PassengerSelectAddressActivity;
import com.multibrains.taxi.passenger.view.PassengerSelectCouponActivity;
import com.multibrains.taxi.passenger.view.PassengerSelectOnMapActivity;
import com.multibrains.taxi.passenger.view.PassengerSelectPaymentActivity;
import com.multibrains.taxi.passenger.view.PassengerTaxiOptionsActivity;

import kotlin.Lazy;

import cards.PaymentOption;
import payment.PaymentKind;
import payment.PaymentMethod;
import paymentlist.*;
import selection.*;
import taxioptions.TaxiOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectorFunctionTest {
    /**
     * setup() runs the activity through its creation lifecycle so its views are inflated and
     * findViewById can find them.
     */
    static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * A new SelectorFunction is made per call, so no state carries over from one apply to the
     * next.
     */
    static Object apply(int kind, Object screen) {
        return new SelectorFunction(kind).apply(screen);
    }

    /**
     * For the map screen, firstKind 5 with seven parts checks kinds 5 through 11. getValue forces
     * each Lazy, and assertSame shows that apply returns that same instance.
     */
    static void assertParts(Object screen, int firstKind, Lazy... parts) {
        for (int i = 0; i < parts.length; i++) {
            assertSame(parts[i].getValue(), apply(firstKind + i, screen));
        }
    }

    @Test
    public void screenKindsReadThePartsOfTheirActivities() {
        PassengerSelectAddressActivity address = start(PassengerSelectAddressActivity.class);
        // Kinds 0 and 1 return the pickup and drop-off views, and kinds 13 and 23 below return a
        // list view in the same way.
        assertSame(address.findViewById(R.id.pickup_address), apply(0, address));
        assertSame(address.findViewById(R.id.dropoff_address), apply(1, address));

        PassengerSelectCouponActivity coupon = start(PassengerSelectCouponActivity.class);
        assertParts(coupon, 3, coupon.controller);

        PassengerSelectOnMapActivity map = start(PassengerSelectOnMapActivity.class);
        assertParts(map, 5, map.mapPresenter, map.mapState, map.bottomSheetPresenter, map.headerPresenter,
                map.mapConfig, map.mapSettings, map.actionHandler);

        PassengerSelectPaymentActivity payment = start(PassengerSelectPaymentActivity.class);
        assertSame(payment.findViewById(R.id.payment_methods), apply(13, payment));
        assertParts(payment, 14, payment.actionHandler, payment.secondaryActionHandler, payment.controller);

        CustomerSettingsActivity settings = start(CustomerSettingsActivity.class);
        assertParts(settings, 18, settings.bottomSheetPresenter, settings.controller);

        PassengerTaxiOptionsActivity options = start(PassengerTaxiOptionsActivity.class);
        assertSame(options.findViewById(R.id.taxi_options), apply(23, options));
        assertParts(options, 24, options.actionHandler, options.secondaryActionHandler, options.controller);

        CustomerTopUpByCouponActivity topUp = start(CustomerTopUpByCouponActivity.class);
        assertParts(topUp, 29, topUp.bottomSheetPresenter);
    }

    @Test
    public void dataKindsReadFieldsAndBuildRowStates() {
        listing.Row row = new listing.Row();
        row.value = "v";
        assertSame(row.value, apply(2, row));
        coupon.CouponState coupon = new coupon.CouponState();
        coupon.coupon = "C1";
        assertSame(coupon.coupon, apply(4, coupon));
        customersettings.SettingsState settings = new customersettings.SettingsState();
        settings.settings = "s";
        assertSame(settings.settings, apply(20, settings));
        locationservices.LocationResult location = new locationservices.LocationResult();
        // Kind 12 wraps the location result in an action of type PROCESS_LOCATION_SERVICES_RESULT
        // that carries the same object as payload.
        actions.Action action = (actions.Action) apply(12, location);
        assertEquals(actions.ActionType.PROCESS_LOCATION_SERVICES_RESULT, action.type);
        assertSame(location, action.payload);

        PaymentSelection pick = new PaymentSelection();
        pick.selected = true;
        // Each source's name must also be a PaymentKind constant, because valueOf throws
        // IllegalArgumentException for an unknown name.
        for (PaymentSource source : new PaymentSource[] {PaymentSource.CASH, PaymentSource.TERMINAL, PaymentSource.WALLET}) {
            pick.method = new PaymentMethod(PaymentKind.valueOf(source.name()));
            PaymentState state = (PaymentState) apply(17, pick);
            assertEquals(source, state.source);
            assertTrue(state.selected);
        }
        // A credit card with no option becomes the CREDIT_CARD_EMPTY source.
        pick.method = new PaymentMethod(PaymentKind.CREDIT_CARD);
        assertEquals(PaymentSource.CREDIT_CARD_EMPTY, ((PaymentState) apply(17, pick)).source);
        // With an option set, the result becomes a CreditCardState that carries the option, the
        // saved and selected flags, and preferred false.
        pick.option = new PaymentOption("c", false);
        pick.saved = true;
        CreditCardState card = (CreditCardState) apply(17, pick);
        assertSame(pick.option, card.option);
        assertTrue(card.saved && card.selected && !card.preferred);
        pick.method = new PaymentMethod(PaymentKind.OTHER);
        assertSame(pick.method, ((OtherPaymentState) apply(17, pick)).method);
        // COUPON has no row form and is rejected with IllegalArgumentException.
        pick.method = new PaymentMethod(PaymentKind.COUPON);
        assertThrows(IllegalArgumentException.class, () -> apply(17, pick));

        OptionSelection chosen = new OptionSelection();
        chosen.option = "economy";
        chosen.selected = true;
        // Kind 28 builds a TaxiOption that keeps the selected flag, and kind 27 reads the chosen
        // option back out of it.
        TaxiOption option = (TaxiOption) apply(28, chosen);
        assertTrue(option.selected);
        assertSame(chosen.option, apply(27, option));
    }
}

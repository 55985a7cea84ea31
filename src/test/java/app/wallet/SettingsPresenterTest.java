/*
 * Opens settings-style screens through the session's screen factory and checks what they render
 * and how they save or leave. Each screen comes from a supplier whose int selects it: a
 * ListScreenSupplier with 3 gives pickup details over a one-stop layout, and a
 * SimpleScreenSupplier with 11 gives an about screen and with 17 an amount screen. After a save,
 * exit or close action, the presenter is expected to be gone from the navigator stack.
 */
package app.wallet;

import static org.junit.Assert.*;

import android.location.Location;

import java.util.Arrays;
import java.util.Optional;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import actions.*;
import app.PassengerApplication;
import app.factory.*;
import main.MainScreen;
import model.*;
import nav.Transition;
import stops.*;
import viewstate.*;

@RunWith(RobolectricTestRunner.class)
public class SettingsPresenterTest {
    final MainScreen screen = Robolectric.buildActivity(MainScreen.class).setup().get();
    /**
     * Taken from the session component of the activity's application, so screens are pushed onto
     * that activity's navigator.
     */
    final ScreenFactory factory = ((PassengerApplication) screen.getApplication()).sessionComponent.session();

    SettingsPresenter open(Supplier supplier) {
        return (SettingsPresenter) factory.show(null, supplier);
    }

    /**
     * Builds a layout holding a single stop for the given address, which may be null, and wraps
     * the phone Optional in RxValues.
     */
    layout.Layout pickup(StopAddress address, Optional phone) {
        return new layout.Layout(new StopStore(Arrays.asList(new StopPoint(address))), new rx.RxValues(phone));
    }

    boolean onStack(SettingsPresenter p) {
        return factory.navigator.stack.contains(p);
    }

    @Test
    public void pickupDetailsPrefillSaveAndClose() {
        StopAddress address = new StopAddress();
        address.position = new Location("gps");
        address.position.setLatitude(1);
        layout.Layout layout = pickup(address, Optional.of("555"));
        SettingsPresenter details = open(new ListScreenSupplier(factory, layout, 3));
        // The prefill has no comment because the address has no details, and it takes its phone
        // from the layout's phone value.
        PickupDetails shown = (PickupDetails) details.renderer.shown.get(DetailsCommand.SET_DEFAULT_DETAILS);
        assertNull(shown.comment);
        assertEquals("555", shown.phone);
        assertEquals(Transition.TO_BOTTOM, details.getTransition());
        // Spaces around the phone are expected to be trimmed, so " 777 " is saved as "777".
        details.handleEvent(new DetailsAction(DetailsActionType.SAVE, new PickupDetails("gate 2", " 777 ")));
        assertEquals(Optional.of("777"), rx.RxValues.current(layout.phoneSubject));
        PointDetails saved = layout.stops.get(0).address.details;
        assertEquals("gate 2", saved.comment);
        // The point comes from the address position: latitude 1 and the unset longitude 0 give
        // PickupInfo(1, 0).
        assertEquals(new PickupInfo(1, 0), saved.point);
        // The stop ends up with a new address object that carries the details; the one passed in
        // is left without details.
        assertNull(address.details);
        assertFalse(onStack(details));
    }

    @Test
    public void unchangedDetailsKeepTheStopAndBlankPhoneClears() {
        StopAddress address = new StopAddress();
        address.details = new PointDetails(null);
        address.details.comment = "gate";
        layout.Layout layout = pickup(address, Optional.empty());
        StopPoint stop = layout.stops.get(0);
        SettingsPresenter details = open(new ListScreenSupplier(factory, layout, 3));
        assertEquals("gate", ((PickupDetails) details.renderer.shown.get(DetailsCommand.SET_DEFAULT_DETAILS)).comment);
        // A comment equal to the prefilled one with a blank phone: the stop instance stays the
        // same and the phone becomes empty.
        details.handleEvent(new DetailsAction(DetailsActionType.SAVE, new PickupDetails("gate", " ")));
        assertSame(stop, layout.stops.get(0));
        assertEquals(Optional.empty(), rx.RxValues.current(layout.phoneSubject));
        assertFalse(onStack(details));
    }

    @Test
    public void aStopWithNoAddressGetsOneForTheComment() {
        layout.Layout layout = pickup(null, Optional.empty());
        SettingsPresenter details = open(new ListScreenSupplier(factory, layout, 3));
        // A null phone is accepted here, and the stop's missing address is created to hold the
        // comment.
        details.handleEvent(new DetailsAction(DetailsActionType.SAVE, new PickupDetails("gate 2", null)));
        assertEquals("gate 2", layout.stops.get(0).address.details.comment);
        assertFalse(onStack(details));
    }

    @Test
    public void aboutShowsAppAndFirstCachedUserThenExits() {
        SettingsPresenter about = open(new SimpleScreenSupplier(factory, 11));
        assertEquals(screen.appInfo.link, about.renderer.shown.get(AboutCommand.SET_APP_LINK));
        // No user is shown until the cache emits.
        assertFalse(about.renderer.shown.containsKey(AboutCommand.SET_BECOME_DRIVER_INFO));
        storage.ItemCache users = screen.locator.dependency.cache;
        users.items.put(1, "ann");
        users.items.put(2, "bob");
        // Pushing the cache's values makes the screen show the first one, "ann".
        users.updates.onNext(users.items.values());
        assertEquals("ann", about.renderer.shown.get(AboutCommand.SET_BECOME_DRIVER_INFO));
        about.handleEvent(new AboutAction(AboutActionType.EXIT, null));
        assertFalse(onStack(about));
    }

    @Test
    public void amountSubmitsADoubleAndShowsItAgain() {
        SettingsPresenter amount = open(new SimpleScreenSupplier(factory, 17));
        assertEquals(Transition.FADE, amount.getTransition());
        amount.handleEvent(new AmountAction(AmountActionType.SUBMIT, 2.5));
        assertEquals(2.5, screen.locator.amount.getValue(), 0);
        assertEquals(2.5, amount.renderer.shown.get(AmountCommand.SET_AMOUNT));
        // The renderer records the presenter itself under the null key.
        assertSame(amount, amount.renderer.shown.get(null));
        amount.handleEvent(new AmountAction(AmountActionType.CLOSE, null));
        assertFalse(onStack(amount));
    }
}

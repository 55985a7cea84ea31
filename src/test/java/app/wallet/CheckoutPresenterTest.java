/*
 * Drives CheckoutPresenter through a set-up MainScreen and the session ScreenFactory. Tests push
 * CheckoutEvents into the presenter's event bus and read the binding's map of the last value shown
 * for each AddressCommand. open shows the screen and seeds the places service with two places.
 * answer waits for the background lookup to post back to the main looper and then runs what it
 * posted. The tests cover hints for typed text and picking one, a given address being shown,
 * submitted and cleared, and an offline or repeated search.
 */
package app.wallet;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

import app.PassengerApplication;
import app.factory.ScreenFactory;
import app.factory.SimpleScreenSupplier;
import app.factory.ValueScreenSupplier;
import commands.AddressCommand;
import data.PlacesRepository;
import main.MainScreen;
import model.PlaceDetails;
import model.StopAddress;
import predictions.Prediction;
import uievents.CheckoutEvent;
import uievents.CheckoutEventType;

@RunWith(RobolectricTestRunner.class)
public class CheckoutPresenterTest {
    static final double LAT = 38.48169610657401, LNG = 22.501317594337156;
    /**
     * JUnit makes a new instance for each test, so each test starts from a freshly set-up screen.
     */
    final MainScreen main = Robolectric.buildActivity(MainScreen.class).setup().get();
    final PassengerApplication app = (PassengerApplication) main.getApplication();
    final ScreenFactory factory = app.sessionComponent.session();
    CheckoutPresenter presenter;

    void open(java.util.function.Supplier supplier) {
        factory.show(null, supplier);
        // The presenter under test is whatever the factory's show left on top of the navigator
        // stack.
        presenter = (CheckoutPresenter) factory.navigator.stack.peek();
        ((PlacesRepository) presenter.placesAutocompleter.cache).service.add("p1", "Central Park", "1 Main", LAT, LNG);
        ((PlacesRepository) presenter.placesAutocompleter.cache).service.add("p2", "Park Hotel", "2 Main", LAT, LNG);
    }

    /**
     * Events go straight into the bus stream, as the view would send them.
     */
    void send(CheckoutEventType type, Object payload) {
        ((bus.EventBus) presenter.eventSource).stream.onNext(new CheckoutEvent(type, payload));
    }

    // the place search runs on the io thread and must answer through the main looper
    void answer() {
        // poll waits up to 5 seconds for work to reach the main looper.
        ShadowPausedLooper looper = Shadow.extract(Looper.getMainLooper());
        looper.poll(5000);
        // A non-idle looper here proves that the result was posted to the main thread and not
        // delivered on the io thread.
        assertFalse(looper.isIdle());
        looper.idle();
    }

    Object shown(AddressCommand command) {
        return presenter.binding.shown.get(command);
    }

    @Test
    public void typedTextGivesHintsAndAPickedHintBecomesTheAddress() {
        open(new SimpleScreenSupplier(factory, 0));
        List<Object> progress = new ArrayList<>();
        // A value is recorded at every render, so the list traces the progress flag over time.
        presenter.binding.onRender = () -> progress.add(shown(AddressCommand.SHOW_PROGRESS));
        send(CheckoutEventType.TEXT_CHANGED, "park");
        answer();
        // Three renders: progress is shown once while searching, then cleared twice.
        assertEquals(Arrays.asList(true, false, false), progress);
        List hints = (List) shown(AddressCommand.SHOW_HINTS);
        // Both seeded places match "park", so there are two hints, and index 1 is the second one
        // seeded.
        assertEquals(2, hints.size());
        assertEquals("Park Hotel", ((Prediction) hints.get(1)).reference.name);
        // The payload is the index into the shown hints.
        send(CheckoutEventType.HINT_SELECTED, 1);
        answer();
        StopAddress address = presenter.address;
        assertEquals("Park Hotel", address.title);
        assertEquals("2 Main", ((PlaceDetails) address.place).address);
        assertEquals(LAT, address.point.lat, 0);
        // The null key holds the presenter again after the address changes.
        assertSame(presenter, presenter.binding.shown.get(null));
    }

    @Test
    public void aGivenAddressIsShownSubmittedAndCleared() {
        StopAddress given = new StopAddress();
        given.place = new model.Place();
        // The supplier hands the given address to the new screen with kind 2.
        open(new ValueScreenSupplier(factory, given, 2));
        assertSame(given.place, shown(AddressCommand.SET_ADDRESS_VALUE));
        send(CheckoutEventType.SUBMIT, null);
        // SUBMIT passes the current address to the app backend, which records it.
        assertEquals(Arrays.asList(given), app.backend.addresses);
        assertSame(given, presenter.address);
        send(CheckoutEventType.CLEAR, null);
        assertNull(presenter.address);
        assertSame(presenter, presenter.binding.shown.get(null));
        // the cleared address is sent as null and nothing comes back
        presenter.binding.shown.clear();
        send(CheckoutEventType.SUBMIT, null);
        assertEquals(Arrays.asList(given, null), app.backend.addresses);
        // The record was emptied just before, so an empty map means the second submit rendered
        // nothing at all.
        assertTrue(presenter.binding.shown.isEmpty());
    }

    @Test
    public void anOfflineSearchGivesNoHintsAndARepeatedTextNoLookup() {
        open(new SimpleScreenSupplier(factory, 0));
        ((PlacesRepository) presenter.placesAutocompleter.cache).service.online = false;
        send(CheckoutEventType.TEXT_CHANGED, "park");
        answer();
        // The hints become an empty list, not null, and progress is switched off.
        assertEquals(Arrays.asList(), shown(AddressCommand.SHOW_HINTS));
        assertEquals(Boolean.FALSE, shown(AddressCommand.SHOW_PROGRESS));
        presenter.binding.shown.clear();
        // The text is the same as before, so no lookup starts; that is why answer is not called
        // and nothing is rendered.
        send(CheckoutEventType.TEXT_CHANGED, "park");
        assertTrue(presenter.binding.shown.isEmpty());
    }
}

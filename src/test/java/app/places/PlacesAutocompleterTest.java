/*
 * Runs PlacesAutocompleter against a PlacesRepository built through the Factory, with a trampoline
 * scheduler so work runs on the calling thread. Places are added to the repository's search
 * service, predictions are requested with a query and a mode, and a chosen prediction is loaded
 * into PlaceDetails. Results are read after idling the main looper. The tests cover the session
 * token, the search radius taken from the configured service area, caching, and how failures are
 * logged or passed on.
 */
package app.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static java.util.stream.Collectors.toList;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import config.AppConfig;
import config.ConfigState;
import config.ConfigStore;

import data.PlacesRepository;

import handlers.Factory;
import handlers.Handler;
import handlers.ResultMapper;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import model.PickupInfo;
import model.PlaceDetails;
import model.PlacePrediction;
import model.ServiceArea;

import network.NoInternetConnectionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import places.PlaceSearchService;

import providers.Providers;

import storage.Prefs;

@RunWith(RobolectricTestRunner.class)
public class PlacesAutocompleterTest {
    // The fallback centre, and points about 5 km and 20 km north of it.
    static final double LAT = 38.48169610657401, LNG = 22.501317594337156;

    // The Tokens as the app graph makes them (Factory kind 0; the handler's third value is the scheduler).
    final PlacesRepository repository = (PlacesRepository) new Factory(
            new Handler(() -> null, () -> null, Schedulers::trampoline, 3), Providers.tokenDefaults, 0).get();
    /**
     * The same service the repository searches, so places added here are what predictions find.
     */
    final PlaceSearchService service = repository.service;
    /**
     * Backed by real shared preferences, so a session token written here is read by any later
     * autocompleter.
     */
    final Prefs prefs = new Prefs(RuntimeEnvironment.getApplication().getSharedPreferences("places", Context.MODE_PRIVATE));
    /**
     * Starts with no service area; tests replace store.current to supply one.
     */
    final ConfigStore store = new ConfigStore(new ConfigState(new AppConfig(null)));

    PlacesAutocompleter autocompleter() {
        return new PlacesAutocompleter(repository, prefs, new ResultMapper(store));
    }

    // the loaders answer through the main looper
    static Object get(Single<?> single) {
        // Subscribes first, then idles the main looper so queued results are delivered before the
        // first value is read; get(0) throws if nothing arrived.
        TestObserver<?> observer = single.test();
        shadowOf(Looper.getMainLooper()).idle();
        return observer.values().get(0);
    }

    static List<String> ids(Object predictions) {
        return ((List<?>) predictions).stream().map(p -> ((PlacePrediction) p).placeId).collect(toList());
    }

    @Test
    public void searchesAroundTheFallbackCentreAndLoadingAPlaceStartsANewSession() {
        service.add("c1", "Central Cafe", "1 Main", LAT + 0.045, LNG);
        service.add("c2", "Harbour cafe", "2 Quay", LAT + 0.18, LNG);
        service.add("b1", "Bakery", "3 Cafe Row", LAT, LNG);
        PlacesAutocompleter autocompleter = autocompleter();
        String token = autocompleter.sessionToken;

        // Matching ignores case and also looks at the address, so b1 matches through "3 Cafe Row".
        List<?> predictions = (List<?>) get(autocompleter.predict("CAFE", 1));
        assertEquals(List.of("c1", "c2", "b1"), ids(predictions));
        PlaceDetails details = (PlaceDetails) get(autocompleter.loadPlace((PlacePrediction) predictions.get(0)));

        assertEquals(new PickupInfo(LAT + 0.045, LNG), details.location);
        // Loading a place replaces the session token, and a new autocompleter reads that same new
        // token back from the prefs.
        assertNotEquals(token, autocompleter.sessionToken);
        assertEquals(autocompleter.sessionToken, autocompleter().sessionToken);
    }

    @Test
    public void radiusComesFromTheServiceAreaOnlyInMode2AndKeysTheCache() {
        service.add("near", "Stop A", "x", LAT + 0.045, LNG);
        service.add("far", "Stop B", "x", LAT + 0.18, LNG);
        // A 10 km area around the centre: the point about 5 km north is inside it, and the one
        // about 20 km north is not.
        store.current = new ConfigState(new AppConfig(new ServiceArea(new PickupInfo(LAT, LNG), 10000f)));
        PlacesAutocompleter autocompleter = autocompleter();

        // Mode 2 applies the radius and mode 0 does not.
        assertEquals(List.of("near"), ids(get(autocompleter.predict("stop", 2))));
        assertEquals(List.of("near", "far"), ids(get(autocompleter.predict("stop", 0))));
        service.add("new", "Stop C", "x", LAT, LNG);
        // The place added at the centre is missing from this repeated mode 2 query, so that answer
        // comes from the cache; the upper-case mode 0 query does list it.
        assertEquals(List.of("near"), ids(get(autocompleter.predict("stop", 2))));
        assertEquals(List.of("near", "far", "new"), ids(get(autocompleter.predict("STOP", 0))));

        // Moving the area centre to the far point changes the answer for the same query, so the
        // area takes part in the cache key.
        store.current = new ConfigState(new AppConfig(new ServiceArea(new PickupInfo(LAT + 0.18, LNG), 10000f)));
        assertEquals(List.of("far"), ids(get(autocompleter.predict("stop", 2))));
    }

    @Test
    public void failuresAreLoggedAndGiveAnEmptyListWhileCachedPlacesStillLoad() {
        service.add("p", "Park", "y", LAT, LNG);
        PlacesAutocompleter autocompleter = autocompleter();
        PlacePrediction park = (PlacePrediction) ((List<?>) get(autocompleter.predict("park", 1))).get(0);
        Object loaded = get(autocompleter.loadPlace(park));

        assertEquals(List.of(), get(autocompleter.predict(null, 1)));
        service.online = false;
        // With the service offline, the prediction still succeeds, with an empty list.
        assertEquals(List.of(), get(autocompleter.predict("zoo", 1)));
        // Two entries are logged under this tag: an error first, then a warning carrying the
        // no-internet exception from the offline query.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PlacesAutocompleter");
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals(Log.WARN, logs.get(1).type);
        assertTrue(logs.get(1).throwable instanceof NoInternetConnectionException);

        String token = autocompleter.sessionToken;
        TestObserver<?> failed = autocompleter.loadPlace(new PlacePrediction("other", "Other")).test();
        shadowOf(Looper.getMainLooper()).idle();
        // Loading an uncached place while offline fails with the exception passed through, and the
        // session token stays the same.
        failed.assertError(NoInternetConnectionException.class);
        assertEquals(token, autocompleter.sessionToken);
        // The park loaded earlier comes back equal even while offline, and that successful load
        // replaces the token.
        assertEquals(loaded, get(autocompleter.loadPlace(park)));
        assertNotEquals(token, autocompleter.sessionToken);
    }
}

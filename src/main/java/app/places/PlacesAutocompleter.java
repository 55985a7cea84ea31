/*
 * Serves place predictions and place details, reading a cache first and loading only on a miss. A
 * session token groups the requests: the constructor reads it from preferences or creates and
 * saves one, every loader receives it, and AutocompleteCallback replaces it once a place's details
 * arrive. Errors from the prediction lookup and load are logged and replaced by an empty list.
 */
package app.places;

import autocomplete.AutocompleteCache;
import autocomplete.PredictionQuery;

import config.ConfigState;

import data.AreaProvider;
import data.PlaceDetailsLoader;
import data.PlacesRepository;
import data.PredictionsLoader;
import data.PreferenceStore;

import enums.EnumOrdinals;

import geo.GeoUtils;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeDefer;
import io.reactivex.rxjava3.internal.operators.single.SingleDefer;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import logging.Logger;

import model.PickupInfo;
import model.PlaceDetails;
import model.PlacePrediction;
import model.ServiceArea;

import storage.KeyValueStore;
import storage.PlacesSource;

public final class PlacesAutocompleter {

    public final PlacesSource cache;
    public String sessionToken;
    public final AreaProvider settings;
    public final KeyValueStore prefs;
    public final Logger log = Logger.getLogger(PlacesAutocompleter.class);

    public PlacesAutocompleter(PlacesSource cache, KeyValueStore prefs, AreaProvider settings) {
        this.cache = cache;
        this.prefs = prefs;
        this.settings = settings;
        // A saved token is reused so that a session survives a restart; a new one is created and
        // stored only when none exists.
        sessionToken = ((PreferenceStore) prefs).getString("autocompleteSession", null);
        if (sessionToken == null) {
            sessionToken = UUID.randomUUID().toString();
            ((PreferenceStore) prefs).putString("autocompleteSession", sessionToken);
        }
    }

    public final Single loadPlace(PlacePrediction prediction) {
        String session = sessionToken;
        PlacesRepository repository = (PlacesRepository) cache;
        repository.getClass();
        String placeId = prediction.placeId;
        Maybe maybe = Maybe.fromOptional(Optional.ofNullable((PlaceDetails) repository.placesCache.details.entries.get(placeId)));
        // SingleDefer creates the loader only on subscription, and only when the cache has no
        // entry for the place id.
        Single single = maybe.switchIfEmpty(new SingleDefer<>(new PlaceDetailsLoader(repository, prediction, session, 0)));
        // Every successful result, cached or loaded, rotates the session token through
        // AutocompleteCallback 1.
        return new SingleDoOnSuccess<>(single, new AutocompleteCallback(this, 1));
    }

    public final Single predict(String text, int searchMode) {

        ServiceArea serviceArea = ((ConfigState) settings.store.current).config.serviceArea;
        PickupInfo center = GeoUtils.centerOf(serviceArea);
        // When the service area gives no center, fixed fallback coordinates are used.
        if (center == null) {
            center = new PickupInfo(Double.valueOf(38.48169610657401), Double.valueOf(22.501317594337156));
        }

        // The service area's radius applies only when EnumOrdinals.equal(searchMode, 2) holds and
        // an area exists; otherwise 30000 is used.
        Float searchRadius = EnumOrdinals.equal(searchMode, 2) && serviceArea != null ?
                serviceArea.radius : 30000.0F;

        String session = sessionToken;
        PlacesRepository repository = (PlacesRepository) cache;
        AutocompleteCache placesCache = repository.placesCache;
        placesCache.getClass();
        PredictionQuery query = new PredictionQuery(text, center, searchRadius);
        // Cache entries are keyed by the whole query, so a different text, center or radius is a
        // miss.
        Maybe maybe = Maybe.fromOptional(Optional.ofNullable((List) placesCache.predictions.entries.get(query)));
        // Errors are logged by AutocompleteCallback 0 and then turned into completion, and an
        // empty result becomes an empty list.
        return maybe.switchIfEmpty(new MaybeDefer<>(new PredictionsLoader(repository, text, center, searchRadius, session)))
                .doOnError(new AutocompleteCallback(this, 0))
                .onErrorComplete()
                .switchIfEmpty(Single.just(Collections.emptyList()));
    }

}

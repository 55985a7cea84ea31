/*
 * Finds place predictions for typed text: get() wraps load() in a Maybe that runs it on the
 * repository's scheduler at each subscription and delivers through a new MainHandler's post.
 * load() queries the service with the text, the centre's coordinates, the radius and the session,
 * turns each returned place into a PlacePrediction of its id and name, and caches the list under a
 * PredictionQuery of text, centre and radius.
 */
package data;

import autocomplete.PredictionQuery;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import model.PickupInfo;
import model.PlacePrediction;

import network.NoInternetConnectionException;

import places.PlaceSearchService;

import threading.MainHandler;

/** Asks the service for the places matching the text around the centre and caches the list under its query. */
public final class PredictionsLoader implements Supplier<MaybeSource<List<PlacePrediction>>> {
    public final PlacesRepository repository;
    public final String text;
    public final PickupInfo center;
    public final Float radius;
    public final String session;

    public PredictionsLoader(PlacesRepository repository, String text, PickupInfo center, Float radius, String session) {
        this.repository = repository;
        this.text = text;
        this.center = center;
        this.radius = radius;
        this.session = session;
    }

    @Override
    public MaybeSource<List<PlacePrediction>> get() {
        // No matches arrive as an empty list success value, not as an empty Maybe.
        return Maybe.fromCallable(this::load).subscribeOn(repository.scheduler).observeOn(Schedulers.from(new MainHandler()::post));
    }

    private List<PlacePrediction> load() throws NoInternetConnectionException {
        List<PlaceSearchService.Place> places;
        try {
            places = repository.service.findPredictions(text, center.lat, center.lng, radius, session);
        } catch (IOException e) {
            // Only IOException is translated; on failure the cache keeps whatever entry the query
            // already had.
            throw new NoInternetConnectionException(e);
        }
        List<PlacePrediction> predictions = new ArrayList<>();
        for (PlaceSearchService.Place place : places) {
            predictions.add(new PlacePrediction(place.id, place.name));
        }
        repository.placesCache.predictions.entries.put(new PredictionQuery(text, center, radius), predictions);
        return predictions;
    }
}

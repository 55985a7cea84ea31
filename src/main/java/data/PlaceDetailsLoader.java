/*
 * Loads one prediction's place details lazily: get() wraps load() in a Single that runs it on the
 * repository's scheduler at each subscription and delivers the result through a new MainHandler's
 * post. load() fetches the place by the prediction's place id and session, builds PlaceDetails
 * from its name, address and coordinates, and stores them in the repository's details cache under
 * that place id.
 */
package data;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;

import model.PickupInfo;
import model.PlaceDetails;
import model.PlacePrediction;

import network.NoInternetConnectionException;

import places.PlaceSearchService;

import threading.MainHandler;

/** Kind 0, the only kind: loads the prediction's place from the service and caches it under the place id. */
public final class PlaceDetailsLoader implements Supplier<SingleSource<PlaceDetails>> {
    public final PlacesRepository repository;
    public final PlacePrediction prediction;
    public final String session;
    public final int kind;

    public PlaceDetailsLoader(PlacesRepository repository, PlacePrediction prediction, String session, int kind) {
        this.repository = repository;
        this.prediction = prediction;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public SingleSource<PlaceDetails> get() {
        return Single.fromCallable(this::load).subscribeOn(repository.scheduler).observeOn(Schedulers.from(new MainHandler()::post));
    }

    private PlaceDetails load() throws NoInternetConnectionException {
        PlaceSearchService.Place place;
        try {
            place = repository.service.fetchPlace(prediction.placeId, session);
        } catch (IOException e) {
            // An I/O failure reaches subscribers as a NoInternetConnectionException error, and
            // nothing is written to the cache.
            throw new NoInternetConnectionException(e);
        }
        PlaceDetails details = new PlaceDetails(place.name, place.address, new PickupInfo(place.lat, place.lng));
        repository.placesCache.details.entries.put(prediction.placeId, details);
        return details;
    }
}

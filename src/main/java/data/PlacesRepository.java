package data;

import autocomplete.AutocompleteCache;

import io.reactivex.rxjava3.core.Scheduler;

import places.PlaceSearchService;

import storage.Tokens;

/**
 * The app's access to the place search service, with the answers it has cached; the loaders call
 * the service on the scheduler.
 */
public final class PlacesRepository implements Tokens {
    public final PlaceSearchService service;
    public final Scheduler scheduler;
    public final AutocompleteCache placesCache = new AutocompleteCache();

    public PlacesRepository(PlaceSearchService service, Scheduler scheduler) {
        this.service = service;
        this.scheduler = scheduler;
    }
}

package handlers;

import data.PlacesRepository;

import inject.ValueProvider;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.List;

import places.PlaceSearchService;

/**
 * A binding of the app graph built from a handler's values and a provider of defaults, picked by
 * kind. Kind 0, the only kind, makes the Tokens: a places repository over the place search
 * service, whose requests run on the scheduler the handler gives third.
 */
public final class Factory implements ValueProvider {
    public final Handler handler;
    public final ValueProvider defaults;
    public final int kind;

    public Factory(Handler handler, ValueProvider defaults, int kind) {
        this.handler = handler;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        List values = (List) handler.get();
        return new PlacesRepository(new PlaceSearchService(), (Scheduler) values.get(2));
    }
}

/*
 * Callbacks for PlacesAutocompleter, selected by type. Type 0 logs an autocomplete load error. Any
 * other type runs after place details load: it starts a new session token and stores it under
 * autocompleteSession, so a restart picks up the fresh token.
 */
package app.places;

import data.PreferenceStore;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.UUID;

import model.PlaceDetails;

import network.NoInternetConnectionException;

public final class AutocompleteCallback implements Consumer {

    public final PlacesAutocompleter owner;
    public final int type;

    public AutocompleteCallback(PlacesAutocompleter autocompleter, int type) {
        this.type = type;
        this.owner = autocompleter;
    }


    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                Throwable th = (Throwable) obj;
                PlacesAutocompleter autocompleter = this.owner;
                autocompleter.getClass();
                // A missing connection is logged as a warning, while every other failure is logged
                // as an error.
                if (th instanceof NoInternetConnectionException) {
                    autocompleter.log.warn("NoInternetConnectionException on loading autocomplete places", th);
                    return;
                }
                autocompleter.log.error("Error on loading autocomplete places", th);
                return;
            default:
                PlaceDetails placeDetails = (PlaceDetails) obj;
                PlacesAutocompleter autocompleter2 = this.owner;
                autocompleter2.getClass();
                // a loaded place ends the session, so the next search starts a new one
                autocompleter2.sessionToken = UUID.randomUUID().toString();
                ((PreferenceStore) autocompleter2.prefs).putString("autocompleteSession", autocompleter2.sessionToken);
                return;
        }
    }
}

/*
 * Drives an address-entry screen: typed queries become autocomplete hints, picking a hint loads
 * its place and makes it the address, and UI events clear the address or send it to the
 * repository. The hint stream writes predictions and the selection stream reads it by index, so
 * the two streams share that list. onEvent and the streams built in onStart expect onInit to have
 * set checkoutRepo and placesAutocompleter first. Results come back through WalletConsumer and
 * WalletMapper callbacks, whose kind numbers pick the action.
 */
package app.wallet;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;

import java.util.List;

import model.StopAddress;

/**
 * predictions holds the last hints list. A selection event's index is resolved against it.
 */
public final class CheckoutPresenter extends presentation.BasePresenter {
    /**
     * Current stop. It starts from the constructor argument, is cleared by event ordinal 0, and is
     * replaced by a chosen hint (WalletConsumer kind 0) or by the repository result
     * (WalletConsumer kind 5).
     */
    public StopAddress address;
    /**
     * Null until the first hint list arrives.
     */
    public List predictions;
    public repository.ApiRepository checkoutRepo;
    public app.places.PlacesAutocompleter placesAutocompleter;

    public CheckoutPresenter(storage.Storage store, StopAddress stopAddress) {
        super(store);
        this.pool = new ObjectPool(7);
        this.address = stopAddress;
        // The place is posted only when the given stop has one, so the screen's field is
        // pre-filled only in that case.
        if (stopAddress != null && stopAddress.place != null) {
            post(commands.AddressCommand.SET_ADDRESS_VALUE, stopAddress.place);
        }
    }

    @Override
    public final void onEvent(core.UiEvent event) {
        // The event must be a CheckoutEvent, or this cast throws. Ordinal 0 clears the address, 2
        // sends it, and all other ordinals are ignored.
        int ordinal = ((uievents.CheckoutEventType) ((uievents.CheckoutEvent) event).type).ordinal();
        if (ordinal != 0) {
            if (ordinal == 2) {
                repository.ApiRepository repo = this.checkoutRepo;
                StopAddress stopAddress = this.address;
                // Sends the current address, which may be null after a clear, through AddressCall.
                // WalletConsumer kind 5 takes the default branch, so the flattened result becomes
                // the new address and is rendered.
                Maybe maybe = repo.executor.execute(this, new repository.AddressCall(repo, stopAddress, 1), new repository.ErrorHandler(repo, 2));
                subscriptions.addAll(new MaybeFlatten<>(maybe, new mappers.ResultMapper(20)).subscribe(new WalletConsumer(this, 5)));
                return;
            }
            return;
        }
        // Render runs after the reset, so the view shows the empty state.
        this.address = null;
        render();
    }

    @Override
    public final void onInit(app.di.ScreenDependencies dependencies) {
        app.injection.AppComponent appComponent = (app.injection.AppComponent) dependencies.component;
        mvp.Session session = (mvp.Session) appComponent.sessionProvider.get();
        this.binding = binders.SessionBinder.bind(session, session, 17);
        this.placesAutocompleter = appComponent.placesAutocompleter();
        repository.ApiRepository repo = ((app.payments.SessionComponent) dependencies.factorySource).repository();
        checks.Checks.requireNonNull(repo);
        this.checkoutRepo = repo;
    }

    @Override
    public final void onStart() {
        super.onStart();
        core.EventSource source = this.eventSource;
        Observable stream = ((bus.EventBus) source).stream;
        // Only events passing Converter(21) count as queries. distinctUntilChanged drops a
        // repeated identical query, and switchMap drops the lookup for an older query once a newer
        // one arrives.
        Observable queries = new ObservableFilter<>(stream, new filters.Converter(21)).map(new MultiFunction(5));
        // Progress is shown before each lookup and hidden after it. The list is cached in predictions
        // before the hints are posted, so a later index refers to the list on screen.
        Disposable hints = queries.distinctUntilChanged().doOnNext(new WalletConsumer(this, 1)).switchMap(new WalletMapper(this, 0)).doOnNext(new WalletConsumer(this, 2)).doOnNext(new WalletConsumer(this, 3)).subscribe(new WalletConsumer(this, 4));
        Observable selections = ((bus.EventBus) source).stream;
        // Selections pass Converter(22), are mapped to a Prediction by index, and the place is
        // loaded with switchMap, so a newer pick replaces an unfinished load. Both subscriptions
        // join subscriptions together.
        subscriptions.addAll(hints, new ObservableFilter<>(selections, new filters.Converter(22)).map(new WalletMapper(this, 1)).switchMap(new WalletMapper(this, 2)).subscribe(new WalletConsumer(this, 0)));
    }
}

/*
 * One presenter class sits behind three screens, chosen by variant. Variant 0 is an about screen,
 * variant 1 an amount entry screen, and any other value a pickup-details editor. The untyped
 * source field holds the variant's dependency. attach sets it for variants 0 and 1, and the second
 * constructor sets it for variant 2. Each method casts source to the type its variant expects, so
 * source has to be set before onStart or handleEvent runs. onStart fills the screen, handleEvent
 * handles exit and submit actions, and getTransition picks a fade for variant 1 and a bottom
 * transition for variant 2.
 */
package app.wallet;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;
import java.util.Optional;

import model.PickupInfo;
import model.PointDetails;
import model.StopAddress;

public final class SettingsPresenter extends presenters.BasePresenter {
    public final int variant;
    public Object source;

    public SettingsPresenter(di.ServiceLocator locator, int selector) {
        super(locator);
        this.variant = selector;
        // Variant 1 gets an ObjectPool as its view factory, and every other variant gets
        // ScreenViewFactory 23. The second constructor sets neither.
        if (selector != 1) {
            viewFactory = new views.ScreenViewFactory(23);
            return;
        }
        viewFactory = new ObjectPool(0);
    }

    @Override
    public final void handleEvent(mvp.Event action) {
        switch (this.variant) {
            case 0:
                // Only EXIT closes the about screen. Every other about action is ignored.
                if (((actions.AboutAction) action).type == actions.AboutActionType.EXIT) {
                    this.close();
                }
                return;
            case 1:
                actions.AmountAction settingsAction = (actions.AmountAction) action;
                int ordinal = ((actions.AmountActionType) settingsAction.type).ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        // The Double payload is unboxed, so a null amount throws before anything
                        // is submitted. The result of submitAmount goes to PresenterCallback 18,
                        // and its disposable is kept.
                        double amount = (Double) settingsAction.payload;
                        Disposable s = ((di.ServiceLocator) ((interactors.AmountInteractor) this.source).locator).submitAmount(amount).subscribe(new callbacks.PresenterCallback(this, 18));
                        this.disposables.addAll(s);
                    }
                } else {
                    this.close();
                }
                return;
            default:
                // In the details editor, ordinal 0 closes without saving and ordinal 1 saves the
                // submitted PickupDetails and then closes. Other ordinals do nothing.
                actions.DetailsAction detailsAction = (actions.DetailsAction) action;
                int ordinal2 = ((actions.DetailsActionType) detailsAction.type).ordinal();
                if (ordinal2 == 0) {
                    this.close();
                } else if (ordinal2 == 1) {
                    viewstate.PickupDetails newDetails = (viewstate.PickupDetails) detailsAction.payload;
                    Optional phone = (Optional) rx.RxValues.current(((pickup.DetailsInteractor) this.source).phoneSubject);
                    String orElse = (String) phone.orElse(null);
                    // The current phone is compared with the submitted phone as entered. Only when
                    // they differ is the subject updated, with the normalized value wrapped by
                    // Optional.ofNullable, so a null result becomes an empty Optional. Example: a
                    // stored "123" and a submitted "123" cause no update.
                    boolean samePhone = Objects.equals(orElse, newDetails.phone);
                    String phoneNumber = newDetails.phone;
                    if (!samePhone) {
                        ((pickup.DetailsInteractor) this.source).phoneSubject.update(Optional.ofNullable(text.StringUtils.normalize(phoneNumber)));
                    }
                    stops.StopStore store = ((pickup.DetailsInteractor) this.source).stops;
                    // Only the first stop is edited. The result of get(0) is dereferenced
                    // directly, so the store has to hold at least one stop.
                    stops.StopPoint stopPoint = store.get(0);
                    StopAddress address = stopPoint.address;
                    PointDetails details = address != null ? address.details : null;
                    String comment = details != null ? details.comment : null;
                    // Example: a stored comment "a" with a submitted "a" skips the write, and so
                    // does a null comment on both sides. A submitted "b" leads to the copy below.
                    if (!Objects.equals(comment, newDetails.comment)) {
                        // The comment is written into the result of copy(), or into a new address
                        // when the stop has none, and the stop is then replaced through store.set(0, ...).
                        StopAddress stopAddress = address != null ? address.copy() : new StopAddress();
                        PointDetails pointDetails = stopAddress.details;
                        // If there are no details yet, they are built from the address position, if
                        // any, before the comment is set.
                        if (pointDetails == null) {
                            PickupInfo pickupInfo = stopAddress.position != null ? geo.LocationMapper.toPickupInfo(stopAddress.position) : null;
                            stopAddress.details = new PointDetails(pickupInfo);
                            pointDetails = stopAddress.details;
                        }
                        pointDetails.comment = newDetails.comment;
                        stops.StopPoint newPoint = store.toPoint(stopAddress);
                        store.set(0, newPoint);
                    }
                    // The screen closes after every ordinal-1 save, whether or not the phone or
                    // the comment changed.
                    close();
                }
                return;
        }
    }

    @Override
    public final void onStart() {
        CompositeDisposable c = this.disposables;
        switch (this.variant) {
            case 0:
                super.onStart();
                // The about screen gets its name and link from the root's appInfo, each emitted as
                // its own command.
                config.AppInfo configDetails = (config.AppInfo) ((main.MainScreen) getRoot()).appInfo;
                emit(viewstate.AboutCommand.SET_APP_NAME, configDetails.name);
                emit(viewstate.AboutCommand.SET_APP_LINK, configDetails.link);
                di.ServiceLocator refresher = (di.ServiceLocator) this.source;
                cache.CacheHolder holder = (cache.CacheHolder) refresher.dependency;
                storage.ItemCache userRepo = (storage.ItemCache) holder.cache;
                // Starting with the current cached items gives the first result at once. switchMap
                // drops the inner stream of an older item set whenever a new set arrives.
                // PresenterConsumer 19 receives the results.
                Observable users = userRepo.updates.startWithItem(userRepo.items.values());
                Observable fullFound = users.switchMap(new interactors.UserMapper(refresher, 0));
                Consumer consumer = new handlers.PresenterConsumer(this, 19);
                Disposable subscribeBecomeDriverInfo = fullFound.subscribe(consumer);
                c.addAll(subscribeBecomeDriverInfo);
                break;
            case 1:
                super.onStart();
                // Each amount the interactor emits goes to PresenterConsumer 20. The subscription
                // is kept in disposables.
                Observable u = ((interactors.AmountInteractor) this.source).observeAmount();
                Consumer consumer2 = new handlers.PresenterConsumer(this, 20);
                c.addAll(u.subscribe(consumer2));
                break;
            default:
                super.onStart();
                // The details editor fills its form once, with the first stop's comment and the
                // current phone, either of which may be null. It goes through dispatch rather than
                // emit and keeps no subscription.
                StopAddress firstPoint = ((pickup.DetailsInteractor) this.source).stops.get(0).address;
                PointDetails details = firstPoint != null ? firstPoint.details : null;
                String notes = details != null ? details.comment : null;
                Optional phone = (Optional) rx.RxValues.current(((pickup.DetailsInteractor) this.source).phoneSubject);
                String orElseNull = (String) phone.orElse(null);
                viewstate.PickupDetails defaults = new viewstate.PickupDetails(notes, orElseNull);
                dispatch(new viewstate.DetailsUpdate(viewstate.DetailsCommand.SET_DEFAULT_DETAILS, defaults));
                break;
        }
    }

    @Override
    public final void attach(components.ScreenComponent builder) {
        int variant = this.variant;
        // The order of the cases has no effect. Variants 0 and 1 set both the renderer and source.
        // Any other variant sets only the renderer and keeps the source given to the constructor.
        switch (variant) {
            case 0:
                mvp.Session session = (mvp.Session) ((app.injection.AppComponent) builder.appComponent).sessionProvider.get();
                checks.NullChecks.requireValue(session);
                this.renderer = new about.AboutRenderer(session, 0);
                this.source = builder.appInfoSource();
                break;
            default:
                mvp.Session session13 = (mvp.Session) ((app.injection.AppComponent) builder.appComponent).sessionProvider.get();
                this.renderer = render.Renderers.create(session13, session13, 13);
                break;
            case 1:
                mvp.Session session1 = (mvp.Session) ((app.injection.AppComponent) builder.appComponent).sessionProvider.get();
                checks.NullChecks.requireValue(session1);
                this.renderer = new amounts.AmountRenderer(session1, 25);
                this.source = builder.amountInteractor();
                break;
        }
    }

    @Override
    public final nav.Transition getTransition() {
        int variant = this.variant;
        switch (variant) {
            case 1:
                return nav.Transition.FADE;
            case 2:
                return nav.Transition.TO_BOTTOM;
            default:
                return transition;
        }
    }

    /**
     * Constructor for the details editor. It fixes the variant at 2, stores the interactor as
     * source, and leaves viewFactory unset, unlike the selector constructor.
     */
    public SettingsPresenter(di.ServiceLocator locator, pickup.DetailsInteractor interactor) {
        super(locator);
        this.variant = 2;
        this.source = interactor;
    }
}

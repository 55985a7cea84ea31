/*
 * Runs a finishing step for whichever object it wraps, with the integer type set at construction
 * deciding how target is cast and what happens. Most types reset a busy or progress flag, clear a
 * holder, complete a subject or close a connection. A few do more: they flush queued account
 * events, tear down a listener registration, store the wallet onboarding flag or submit a trip
 * rating. The target must be of the class its type expects, or run fails with a
 * ClassCastException.
 */
package app.account;

import accounts.Repository;

import accountui.CodeEvent;
import accountui.PositionEvent;

import analytics.EventTracker;
import analytics.ParamsBuilder;

import app.wallet.BalancePresenter;
import app.wallet.CardsPresenter;
import app.wallet.MainMenuViewModel;
import app.wallet.PlacesPresenter;
import app.wallet.SettingsPresenter;
import app.wallet.StopsPresenter;
import app.wallet.TopUpPresenter;
import app.wallet.TripRatingPresenter;
import app.wallet.VoucherPresenter;
import app.wallet.WalletPresenter;

import cache.PendingRequest;

import chat.ChatPresenter;

import data.PreferenceStore;

import dispatch.EventDispatcher;

import domain.PendingEvent;
import domain.TripRating;

import download.TransferTask;

import events.EditEvent;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.subjects.CompletableSubject;

import java.net.HttpURLConnection;
import java.util.Deque;
import java.util.concurrent.CopyOnWriteArrayList;

import map.MarkerHolder;

import messages.AccountEvent;

import metrics.RatingParams;

import model.AccountId;

import mvp.StatefulPresenter;

import navigation.Destination;
import navigation.Navigator;

import permissions.PermissionChecker;

import positions.Position;

import profile.ProfileEditPresenter;
import checkout.ProfilePresenter;

import rating.RatingState;

import ratingui.RatingScreen;

import storage.KeyValueStore;

import subscriptions.Registration;
import subscriptions.Registry;

import sync.PendingEventQueue;

import tips.TipHolder;

import tracking.RequestGuard;

import tripflow.TripFlowState;
import tripflow.TripStep;

import ui.ProgressType;

import uievents.BalanceEvent;
import uievents.CardsEvent;
import uievents.PlacesEvent;
import uievents.ProfileEvent;
import uievents.StopsCommand;
import uievents.StopsEvent;
import uievents.VoucherCommand;
import uievents.VoucherEvent;

public final class ActionRunner implements Action {

    public final Object target;
    public final int type;

    public ActionRunner(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Re-enables the action on a GeoPoint screen.
            case 0:
                ((GeoPoint) this.target).send(CodeEvent.ENABLE_ACTION, Boolean.TRUE);
                return;
            case 1:
                ((Position) this.target).send(PositionEvent.ENABLE_ACTION, Boolean.TRUE);
                return;
            // Flushes queued account events: the flushing flag is cleared first, then each pending
            // event is wrapped with the queue's accountId and dispatched.
            case 2: {
                PendingEventQueue queue = (PendingEventQueue) this.target;
                queue.flushing = false;
                CopyOnWriteArrayList pending = queue.pending;
                // A CopyOnWriteArrayList iterator walks a snapshot, so removing entries inside the
                // loop is allowed and each event present at the start is visited once; the
                // dispatcher provider is asked afresh for each event.
                for (PendingEvent pendingEvent : (CopyOnWriteArrayList<PendingEvent>) pending) {
                    EventDispatcher dispatcher = (EventDispatcher) queue.dispatcherProvider.get();
                    AccountId accountId = queue.accountId;
                    dispatcher.dispatch(new AccountEvent(pendingEvent, accountId));
                    // Removal follows dispatch, so an event whose dispatch throws stays in the
                    // list.
                    pending.remove(pendingEvent);
                }
                return;
            }
            case 3:
                ((RequestGuard) this.target).busy = false;
                return;
            case 4:
                ((CompletableSubject) this.target).onComplete();
                return;
            case 5:
                ((HttpURLConnection) this.target).disconnect();
                return;
            // The transfer is marked cancelled before advance(), so the next step runs with the
            // flag already set.
            case 6: {
                TransferTask transferTask = (TransferTask) this.target;
                transferTask.cancelled = true;
                transferTask.advance();
                return;
            }
            // Tears down a registration: the listener is unregistered from the dispatcher, its key
            // is removed from the registry entries, and the listener is disposed.
            case 7: {
                Registration registration = (Registration) this.target;
                Registry registry = registration.registry;
                registry.dispatcher.unregister(registration.listener);
                registry.entries.remove(registration.key);
                registration.listener.dispose();
                return;
            }
            case 8:
                ((MarkerHolder) this.target).setTarget(null);
                return;
            case 9:
                ((TipHolder) this.target).setTarget(null);
                return;
            case 10:
                ((Deque) this.target).clear();
                return;
            case 11:
                ((PendingRequest) this.target).current = null;
                return;
            case 12:
                // Logs an analytics event whose parameters are built from the target string.
                EventTracker.logEvent("Trip_AppReviewRequest", new ParamsBuilder((String) this.target, 2));
                return;
            case 13:
                ((RatingState) this.target).pending = null;
                return;
            // Records that wallet onboarding ran: it logs an analytics event and stores the string
            // "true" under ONBOARDING_WALLET_KEY in the preference store.
            case 14: {
                MainMenuViewModel mainMenuViewModel = (MainMenuViewModel) this.target;
                mainMenuViewModel.getClass();
                EventTracker.log("Wallet_Onboarding");
                KeyValueStore store = (KeyValueStore) mainMenuViewModel.onboarding.store;
                ((PreferenceStore) store).putString("ONBOARDING_WALLET_KEY", String.valueOf(true));
                return;
            }
            case 15:
                ((BalancePresenter) this.target).send(BalanceEvent.SHOW_PROGRESS, Boolean.FALSE);
                return;
            case 16:
                ((TopUpPresenter) this.target).post(ProgressType.SHOW_PROGRESS, Boolean.FALSE);
                return;
            case 17:
                ((CardsPresenter) this.target).send(CardsEvent.SHOW_PROGRESS, Boolean.FALSE);
                return;
            case 18:
                ((SettingsPresenter) this.target).update();
                return;
            case 19: {
                StatefulPresenter stopsPresenter = (StopsPresenter) this.target;
                stopsPresenter.getClass();
                stopsPresenter.post(new StopsCommand(StopsEvent.SHOW_STOPS_SWIPE_DEMO, null));
                return;
            }
            case 20:
                ((PlacesPresenter) this.target).signal(PlacesEvent.SHOW_PLACES_SWIPE_DEMO);
                return;
            // Finishes trip rating: it opens the rating destination if a view is attached, then
            // logs the score and returns the flow to PICKUP_LOCATION.
            case 21: {
                TripRatingPresenter ratingPresenter = (TripRatingPresenter) this.target;
                Navigator navigator = (RatingScreen) ratingPresenter.view();
                // Without a view nothing is navigated, but the analytics event and the step reset
                // below still run.
                if (navigator != null) {
                    AccountId accountId = ratingPresenter.tripSource.current().accountId;
                    int rating = ratingPresenter.rating;
                    String comment = ratingPresenter.comment;
                    // The int rating is boxed for the TripRating field; for example, rating 4
                    // gives Integer 4 here and score 4.0 below.
                    Integer ratingValue = rating;
                    TripRating tripRating = new TripRating();
                    tripRating.accountId = accountId;
                    tripRating.rating = ratingValue;
                    tripRating.comment = comment;
                    navigator.navigate(new Destination(tripRating, null, null));
                }
                double ratingScore = ratingPresenter.rating;
                EventTracker.logEvent("TripComplete_Rate", new RatingParams(0, ratingScore));
                ratingPresenter.step = TripStep.PICKUP_LOCATION;
                ratingPresenter.update();
                return;
            }
            case 22:
                ((app.wallet.PointPresenter) this.target).busy.onNext(Boolean.FALSE);
                return;
            // Clears the pending request before hiding the voucher progress.
            case 23: {
                VoucherPresenter voucherPresenter = (VoucherPresenter) this.target;
                voucherPresenter.pendingRequest = null;
                voucherPresenter.post(new VoucherCommand(VoucherEvent.SHOW_PROGRESS, Boolean.FALSE));
                return;
            }
            case 24: {
                ((WalletPresenter) this.target).setProcessing(false);
                return;
            }
            case 25:
                ((Runnable) this.target).run();
                return;
            // Saves a snapshot of the presenter's state when one is attached; otherwise savedState
            // keeps its previous value.
            case 26: {
                TripFlowState flowState = (TripFlowState) this.target;
                StatefulPresenter presenter = flowState.presenter;
                if (presenter != null) {
                    flowState.savedState = presenter.snapshot();
                    return;
                }
                return;
            }
            // Hides the profile presenter's progress, then refreshes the repository.
            case 27: {
                Repository repository = (Repository) this.target;
                ((ProfilePresenter) repository.delegate).send(ProfileEvent.SHOW_PROGRESS, Boolean.FALSE);
                repository.refresh();
                return;
            }
            // Re-enables save and, if the permission checker accepts the stored request, triggers
            // the save action.
            case 28: {
                ProfileEditPresenter editPresenter = (ProfileEditPresenter) this.target;
                editPresenter.send(EditEvent.ENABLE_SAVE, Boolean.TRUE);
                if (((PermissionChecker) editPresenter.checker).check(editPresenter.request, false)) {
                    editPresenter.saveAction.trigger();
                }
                return;
            }
            // Any type outside 0 to 28 treats the target as a ChatPresenter and clears its sending
            // flag.
            default:
                ((ChatPresenter) this.target).sending = false;
        }
    }
}

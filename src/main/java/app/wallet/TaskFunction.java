/*
 * One class acts as an Rx Function, a Job and a SingleOnSubscribe, and kind, owner and argument
 * decide what each call does; the casts assume owner and argument match the kind. apply builds a
 * StopAddress from a loaded place (0), fills an order payload (1), saves a payment result (2),
 * builds a driver-tracking stream (3), maps a payment response to a status (4), or sorts a list by
 * distance from pickup (others). run reports job progress, and subscribe queues a Single on a
 * RequestQueue.
 */
package app.wallet;

import orders.OrderDraft;
import orders.OrderPayload;
import orders.OrderRequest;
import regions.PaymentMethod;
import orders.PaymentProfile;
import orders.PaymentResponse;
import orders.PaymentResult;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;

import java.util.ArrayList;
import java.util.List;

import model.AccountId;
import app.domain.FeeItem;
import model.PickupInfo;
import model.Place;
import model.Route;
import model.StopAddress;
import model.StopType;

// Shared callback; kind selects which caller's behaviour runs.
public final class TaskFunction implements Function, jobs.Job, SingleOnSubscribe {
    /**
     * Second constructor value; what it holds depends on kind, such as the chosen prediction for
     * kind 0.
     */
    public final Object argument;
    public final int kind;
    public final Object owner;

    public TaskFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override
    public Object apply(Object obj) {
        int i = this.kind;
        Object obj2 = this.argument;
        Object obj3 = this.owner;
        switch (i) {
            case 0:
                // The argument is the prediction the user picked and obj is the place loaded for
                // it.
                predictions.Prediction prediction = (predictions.Prediction) obj2;
                Place place = (Place) obj;
                StopAddress stopAddress = new StopAddress(StopType.ADDRESS_POINT);
                stopAddress.place = place;
                // The title comes from the prediction's reference name, not from the loaded place.
                stopAddress.title = prediction.reference.name;
                stopAddress.point = util.Geo.toPoint(place.location, 0.0f);
                return stopAddress;
            case 1:
                ordering.OrderSubmitter submitter = (ordering.OrderSubmitter) obj3;
                flow.OrderContext context = (flow.OrderContext) obj2;
                values.ExpiryDate expiryDate = (values.ExpiryDate) obj;
                OrderPayload payload = new OrderPayload();
                // The new payload is stored on the submitter before it is filled. It is read back
                // from the submitter below, where the payer and recipient are set on it.
                submitter.payload = payload;
                OrderDraft draft = (OrderDraft) context.draftProvider.get();
                OrderRequest request = new OrderRequest();
                request.tariff = draft.tariff;
                request.options = draft.options;
                request.comment = draft.comment;
                String entrance = null;
                // The entrance is taken only from the first stop, and only when its place has
                // entrance text. A draft with no stops or no entrance text gives null.
                if (draft.stopCount() >= 1) {
                    StopAddress firstStop = draft.stopAt(0);
                    Place firstPlace = firstStop.place;
                    if (firstPlace != null && text.StringUtils.hasText(firstPlace.entrance)) {
                        entrance = firstStop.place.entrance;
                    }
                }
                request.entrance = entrance;
                request.paymentType = draft.paymentType;
                request.scheduledTime = draft.scheduledTime;
                request.passengerCount = draft.passengerCount;
                request.childSeats = draft.childSeats;
                request.promoCode = draft.promoCode;
                List list = draft.paymentMethods;
                // Only the first payment method is sent. A null or empty list gives null.
                request.paymentMethod = (list == null || list.isEmpty()) ? null : (PaymentMethod) draft.paymentMethods.get(0);
                payload.request = request;
                OrderPayload current = submitter.payload;
                // The pair's first value is the payer and its second is the recipient.
                current.payerId = (AccountId) expiryDate.first;
                current.recipientId = (AccountId) expiryDate.second;
                return current;
            case 2:
                // The owner is a PaymentSaver whose store is a PaymentStore. The argument is the
                // profile paired with the result's card.
                handlers.PaymentSaver saver = (handlers.PaymentSaver) obj3;
                PaymentProfile profile = (PaymentProfile) obj2;
                PaymentResult result = (PaymentResult) obj;
                persistence.PaymentStore paymentStore = (persistence.PaymentStore) saver.store;
                AccountId sender = result.sender;
                storage.Storage senderStorage = paymentStore;
                CompletableFromAction saveSender = new CompletableFromAction(new actions.SaveAccountAction(senderStorage, sender, 1));
                persistence.PaymentStore paymentStore2 = (persistence.PaymentStore) saver.store;
                values.ExpiryDate cardPair = new values.ExpiryDate(profile, result.card);
                storage.Storage cardStorage = paymentStore2;
                CompletableFromAction saveCard = new CompletableFromAction(new runnables.IndexedAction(13, cardStorage, cardPair));
                persistence.PaymentStore paymentStore3 = (persistence.PaymentStore) saver.store;
                AccountId receiver = result.receiver;
                storage.Storage receiverStorage = paymentStore3;
                // Each CompletableFromAction runs its action only when subscribed. concatArray
                // saves sender, then card, then receiver in turn, and a failure stops the
                // remaining saves and errors the Maybe. After all three succeed the Maybe emits
                // the card, or completes empty when the card is null.
                return Completable.concatArray(saveSender, saveCard, new CompletableFromAction(new actions.SaveAccountAction(receiverStorage, receiver, 0))).andThen(Maybe.fromOptional(java.util.Optional.ofNullable(result.card)));
            case 3:
                tracking.TrackingViewModel viewModel = (tracking.TrackingViewModel) obj3;
                ride.RideState state = (ride.RideState) obj2;
                Observable driverEvents = state.driver.events;
                // Driver events pass the view model's filter, and consecutive equal values are
                // dropped using the MultiFunction(9) comparison.
                Observable driverChanges = new ObservableFilter<>(driverEvents, new rideflow.TrackingFunction(viewModel, 14)).map(new app.factory.ExtractFunction(23));
                ObservableDistinctUntilChanged distinctDriver = new ObservableDistinctUntilChanged<>(driverChanges, Functions.identity(), new MultiFunction(9));
                Observable updates = state.updates;
                // combineLatest emits only after both the driver stream and the filtered updates
                // have produced a value. switchMap then drops the inner stream of the previous
                // pair.
                Observable driverUpdates = Observable.combineLatest(distinctDriver, new ObservableFilter<>(updates, new MultiFunction(15)).map(new app.factory.ExtractFunction(22)), new MultiFunction(8)).switchMap(new rideflow.TrackingFunction(viewModel, 6));
                Observable positions = state.position.values.map(new app.checks.OptionalMapper(23));
                // The outer combineLatest also waits for a first update and position. Every
                // emission is delivered on the view model's scheduler.
                return Observable.combineLatest(driverUpdates, Observable.combineLatest(state.updates, positions.distinctUntilChanged(), new combine.Combiner(8)), new rideflow.TrackingFunction(viewModel, 3)).observeOn(viewModel.scheduler);
            case 4:
                billing.BillingSession session = (billing.BillingSession) obj3;
                paymentflow.PaymentFlow paymentFlow = (paymentflow.PaymentFlow) obj2;
                PaymentResponse response = (PaymentResponse) obj;
                // completed is checked first, so a completed response finishes the session and
                // emits no status even if a fee is flagged.
                if (response.completed) {
                    ((billing.DefaultBillingSession) session).finish();
                    return MaybeEmpty.INSTANCE;
                } else if (!response.feeRequired) {
                    return Maybe.just(paymentflow.PaymentStatus.FAILED);
                } else {
                    // A fee-required response with no fee item falls through to FAILED below.
                    FeeItem feeItem = response.fee;
                    if (feeItem != null) {
                        // pendingFee is set before the status is emitted, so a subscriber reacting
                        // to CONFIRM_FEE_REQUIRED can read it.
                        paymentFlow.pendingFee = feeItem;
                        return Maybe.just(paymentflow.PaymentStatus.CONFIRM_FEE_REQUIRED);
                    }
                    return Maybe.just(paymentflow.PaymentStatus.FAILED);
                }
            default:
                Route route = (Route) obj2;
                List list2 = (List) obj;
                PickupInfo pickup = util.Geo.pickupOf(route);
                // The list is copied before sorting, so the caller's list keeps its order.
                // DistanceComparator orders by distance from the route's pickup.
                ArrayList arrayList = new ArrayList(list2);
                arrayList.sort(new sorting.DistanceComparator(pickup, 1));
                return arrayList;
        }
    }

    /**
     * Reports progress kind + 1 for the work item, so kind 0 reports 1, and returns null.
     */
    @Override
    public Object run() {
        ((work.JobListener) ((work.JobRunner) this.owner).listener).onProgress((workitems.WorkItem) this.argument, this.kind + 1, false);
        return null;
    }

    /**
     * kind is fixed at 1 here, and subscribe passes it to QueuedRequest.
     */
    public TaskFunction(queue.RequestQueue requestQueue, Single single) {
        this.kind = 1;
        this.owner = requestQueue;
        this.argument = single;
    }

    @Override
    public void subscribe(SingleEmitter singleEmitter) {
        queue.RequestQueue requestQueue = (queue.RequestQueue) this.owner;
        int i = this.kind;
        Single single = (Single) this.argument;
        queue.QueuedRequest request = new queue.QueuedRequest(i);
        emitters.EmitterForwarder forwarder = new emitters.EmitterForwarder(singleEmitter, 2);
        // Success and error of the given Single are both forwarded to this subscriber's emitter.
        request.source = new SingleDoOnError(new SingleDoOnSuccess(single, forwarder), new emitters.EmitterForwarder(singleEmitter, 3));
        // The cancellation is registered before the request is queued, so a dispose at any later
        // point reaches both the queue and the request.
        singleEmitter.setCancellable(new cancel.Cancellation(2, requestQueue, request));
        synchronized (requestQueue.lock) {
            // Only the enqueue is done under the queue's lock. drain is called after the lock is
            // released.
            requestQueue.pending.addLast(request);
        }
        requestQueue.drain();
    }
}

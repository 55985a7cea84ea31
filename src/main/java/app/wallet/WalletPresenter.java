/*
 * Drives the payment and SOS part of a trip screen by pushing view state through sendValue and
 * sendAction and reacting to view events. bind pulls the session, pricing repository, card loader
 * and screen factory from the injected components, and it must run before onStart and handleEvent,
 * which dereference them. onStart replays the current payment and card, refreshes buttons, and
 * subscribes to view and channel streams into subscriptions. handleEvent dispatches on the event
 * type to pick a payment, pay by card, open a screen, call SOS or pay with an entered CVV. The
 * fields selectedCard, pendingCvv, processing, cardChecked and staleRetries are shared across
 * these paths.
 */
package app.wallet;

import app.account.ActionRunner;

import analytics.Analytics;
import analytics.EventData;
import analytics.SendMode;

import binding.BindArgs;

import cache.SessionCache;

import cardinjection.PaymentComponent;

import app.payment.ChannelLoader;
import app.payment.KeyedAccountLookup;
import app.payment.PricingRepository;

import cards.PaymentOption;

import channel.ChannelData;

import channelref.ChannelRef;

import checks.Checks;

import codes.CodeList;

import combine.Combiner;

import consumers.EmptyAction;

import di.BaseDependencies;

import disposal.CollectionUtils;

import eventoptions.EventOptions;

import fees.AccountResult;
import fees.FeeUtils;

import flow.PresenterFunction;

import app.injection.AppComponent;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.jdk8.MaybeMapOptional;
import io.reactivex.rxjava3.internal.operators.completable.CompletableDoFinally;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeZipArray;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import mapping.OptionalMapper;

import mvp.Session;
import mvp.Event;

import pairs.ListPair;

import model.AccountId;
import app.domain.FeeItem;
import payment.Payment;
import payment.PaymentEvent;
import payment.PaymentReason;
import payment.PaymentStatus;
import domain.PaymentType;
import payment.SosInfo;
import payment.TripDetail;

import presenter.BasePresenter;

import query.PaymentQuery;

import screens.ListScreenSupplier;
import app.factory.PairScreenSupplier;
import screens.ScreenAction;
import app.factory.ScreenFactory;
import app.factory.SourceScreenSupplier;

import session.SessionWrapper;

import app.payments.SessionComponent;

import status.StatusSets;

import transforms.PaymentFunction;

import trip.Trip;
import trip.TripView;

import regions.RouteItem;
import tripmodel.TripDetails;
import tripmodel.TripSosInfo;
import domain.TripStatus;

import ui.PayWithCardAction;
import ui.PaymentError;
import ui.PaymentItem;
import ui.WalletViewAction;

import viewevents.TripEvent;
import viewevents.TripEventType;

public final class WalletPresenter extends BasePresenter {
    public PricingRepository paymentRepo;
    public ChannelLoader cardLoader;
    public ScreenFactory screenFactory;
    /**
     * Subscription to channel updates, held only while the selected card is pending; it lives
     * outside subscriptions, so setCard and onStop dispose it themselves.
     */
    public Disposable cardSubscription;
    public PaymentOption selectedCard;
    /**
     * Last CVV entered through event ordinal 4; onPaymentUpdated reuses it to resend the payment
     * after a stale-key event.
     */
    public String pendingCvv;
    /**
     * Last value sent for SHOW_PAYMENT_PROCESSING, compared by setProcessing to skip repeated
     * sends.
     */
    public boolean processing;
    /**
     * Becomes true once loadCardOnce has launched its screen, so that launch happens at most once
     * per presenter.
     */
    public boolean cardChecked;
    public int staleRetries = 0;
    public final Trip tripState;
    public final SessionCache sessionCache;
    /**
     * Used with matches(), so the whole string must be three or four ASCII digits: "123" and
     * "1234" pass, while "12" and "12a" do not.
     */
    public static final Pattern cvvPattern = Pattern.compile("[0-9]{3,4}");
    /**
     * Rebuilt in place by updateSosButton and read by the SOS branch of handleEvent.
     */
    public final CodeList sosCodes;

    /**
     * observeTrip is called here, at construction, before bind has set paymentRepo or
     * screenFactory.
     */
    public WalletPresenter(BaseDependencies baseDependencies, Trip trip) {
        super(baseDependencies);
        this.tripState = trip;
        stateMapper = new StateMapper(11);
        this.sessionCache = Infrastructure.sessionCache();
        this.sosCodes = new CodeList(7);
        observeTrip(trip.state());
    }

    /**
     * Both the session and the screen factory go through Checks.checkNotNull before they are
     * stored.
     */
    @Override
    public final void bind(BindArgs bindArgs) {
        Session session = (Session) ((AppComponent) bindArgs.appComponent).sessionProvider.get();
        Checks.checkNotNull(session);
        this.sessionWrapper = new SessionWrapper(session, 26, 0);
        PaymentComponent paymentComponent = (PaymentComponent) bindArgs.paymentComponent;
        this.paymentRepo = paymentComponent.paymentRepository();
        this.cardLoader = paymentComponent.cardLoader();
        ScreenFactory screenFactory = ((SessionComponent) bindArgs.sessionComponent).session();
        Checks.checkNotNull(screenFactory);
        this.screenFactory = screenFactory;
    }

    /**
     * Dispatches on the ordinal of the event's TripEventType through nested inequality checks, and
     * ordinals above 4 are ignored. Ordinal 4 is handled innermost, and ordinal 0 falls through to
     * the end of the method.
     */
    @Override
    public final void handleEvent(Event viewEvent) {
        TripEvent tripEvent = (TripEvent) viewEvent;
        int ordinal = ((TripEventType) tripEvent.type).ordinal();
        Trip trip = this.tripState;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            return;
                        }
                        // Ordinal 4 carries the entered CVV as its payload; storing it before
                        // calling pay lets later stale-key updates resend it.
                        String cvv = (String) tripEvent.payload;
                        this.pendingCvv = cvv;
                        pay(cvv);
                        return;
                    }
                    // Ordinal 3 is SOS. With exactly one code it is sent directly. With two or
                    // more, a screen is launched with the first two codes. With none, nothing is
                    // sent, though the finished event is still logged.
                    List codes = this.sosCodes.items;
                    if (codes.size() == 1) {
                        SendMode sendMode = SendMode.INSTANTLY;
                        Analytics.logEvent("Trip_SOSCalled", new EventOptions(sendMode, 1));
                        String code = (String) codes.get(0);
                        this.sessionCache.sendSos(code);
                    } else if (codes.size() > 1) {
                        ScreenFactory screenFactory = this.screenFactory;
                        String firstCode = (String) codes.get(0);
                        String secondCode = (String) codes.get(1);
                        subscriptions.addAll(screenFactory.run(this, new PairScreenSupplier(screenFactory, firstCode, secondCode, 0), new ScreenAction(screenFactory, 20)).subscribe());
                    }
                    Analytics.logEvent("Trip_SOS", new EventData("finished", 6));
                    return;
                }
                // Ordinal 2 launches a screen built from the trip, with no result consumer.
                ScreenFactory screenFactory2 = this.screenFactory;
                subscriptions.addAll(screenFactory2.run(this, new SourceScreenSupplier(screenFactory2, trip, 4), new ScreenAction(screenFactory2, 23)).subscribe());
                return;
            }
            // Ordinal 1 without a selected card launches a list screen built from the trip's
            // payment lists, and its result goes to WalletActionConsumer 7.
            Analytics.log("TripComplete_PayByCard");
            if (this.selectedCard == null) {
                ScreenFactory screenFactory3 = this.screenFactory;
                ListPair listPair = PaymentMethodUtils.listsFor(trip);
                ListScreenSupplier listScreenSupplier = new ListScreenSupplier(screenFactory3, listPair, 2);
                ScreenAction screenAction = new ScreenAction(screenFactory3, 3);
                subscriptions.addAll(screenFactory3.launcher.launch(this, listScreenSupplier, screenAction).subscribe(new WalletActionConsumer(this, 7)));
                return;
            }
            // With a card, any active payment whose status ordinal is not 2 (or no active payment
            // at all) pays at once without a CVV. pay then asks for one if the card requires it.
            Payment activePayment = trip.activePayment();
            if (activePayment == null || activePayment.status.ordinal() != 2) {
                pay(null);
                return;
            }
            // Otherwise this launches the payment query screen with the trip's account ids, the
            // current card id and the view's account id as a one-item list. Results pass through
            // OptionalMapper 17 to WalletActionConsumer 8.
            Disposable[] disposableArr = new Disposable[1];
            ScreenFactory screenFactory4 = this.screenFactory;
            ArrayList accountIds = trip.accountIds();
            PaymentOption paymentOption = this.selectedCard;
            String id = paymentOption != null ? paymentOption.id() : null;
            ArrayList accountIds2 = trip.accountIds();
            AccountId id2 = ((TripDetails) ((TripView) view()).tripDetails).accountId;
            ListPair listPair = new ListPair(accountIds2, id2 == null ? null : Collections.singletonList(id2));
            PaymentQuery paymentQuery = new PaymentQuery(screenFactory4, accountIds, id, listPair);
            ScreenAction screenAction = new ScreenAction(screenFactory4, 24);
            Maybe maybe = screenFactory4.launcher.launch(this, paymentQuery, screenAction);
            OptionalMapper optionalMapper = new OptionalMapper(17);
            disposableArr[0] = new MaybeMapOptional<>(maybe, optionalMapper).subscribe(new WalletActionConsumer(this, 8));
            subscriptions.addAll(disposableArr);
            return;
        }
        // Ordinal 0 launches the same query screen as above but delivers its results to
        // WalletActionConsumer 4.
        Disposable[] disposableArr2 = new Disposable[1];
        ScreenFactory screenFactory5 = this.screenFactory;
        ArrayList accountIds3 = trip.accountIds();
        PaymentOption paymentOption2 = this.selectedCard;
        String id3 = paymentOption2 != null ? paymentOption2.id() : null;
        ArrayList accountIds4 = trip.accountIds();
        AccountId id4 = ((TripDetails) ((TripView) view()).tripDetails).accountId;
        ListPair listPair2 = new ListPair(accountIds4, id4 == null ? null : Collections.singletonList(id4));
        PaymentQuery paymentQuery2 = new PaymentQuery(screenFactory5, accountIds3, id3, listPair2);
        ScreenAction screenAction = new ScreenAction(screenFactory5, 24);
        Maybe maybe2 = screenFactory5.launcher.launch(this, paymentQuery2, screenAction);
        OptionalMapper optionalMapper2 = new OptionalMapper(17);
        disposableArr2[0] = new MaybeMapOptional<>(maybe2, optionalMapper2).subscribe(new WalletActionConsumer(this, 4));
        subscriptions.addAll(disposableArr2);
    }

    @Override
    public final void onStop() {
        super.onStop();
        CollectionUtils.disposeQuietly(this.cardSubscription);
    }

    /**
     * Current state is pushed to the view before any stream is subscribed, so the view starts
     * consistent even if no event ever arrives.
     */
    @Override
    public final void onStart() {
        super.onStart();
        TripView tripView = (TripView) view();
        Trip trip = this.tripState;
        Payment activePayment = trip.activePayment();
        // Replaying an existing active payment sets the processing state, the error and the lists
        // before any update arrives.
        if (activePayment != null) {
            onPaymentUpdated(activePayment);
        }
        ArrayList accountIds = trip.accountIds();
        // The card is looked up by the trip's account ids; setCard also sends it to the view and,
        // if it is pending, watches channel updates.
        setCard(this.paymentRepo.findCard(accountIds));
        refreshButtons(trip);
        updateSosButton();
        Disposable subscribe = tripView.stateChanges.subscribe(new WalletActionConsumer(this, 0));
        WalletActionPredicate filter = new WalletActionPredicate(this, 0);
        PublishSubject publishSubject = tripView.updates;
        // View updates pass WalletActionPredicate 0 and are mapped by TripFunction 10 before
        // reaching WalletActionConsumer 1.
        Disposable subscribe1 = new ObservableFilter<>(publishSubject, filter).map(new TripFunction(10)).subscribe(new WalletActionConsumer(this, 1));
        WalletActionPredicate filter2 = new WalletActionPredicate(this, 1);
        PublishSubject publishSubject2 = tripView.paymentEvents;
        Disposable subscribe2 = new ObservableFilter<>(publishSubject2, filter2).subscribe(new WalletActionConsumer(this, 2));
        ChannelData channelData = (ChannelData) ((ChannelRef) this.paymentRepo.channel).value;
        // The pending and cleared channel streams are merged so both reach WalletActionConsumer 3
        // through a single filter.
        Observable clear = Observable.merge(channelData.pending, channelData.cleared);
        WalletActionPredicate filter3 = new WalletActionPredicate(this, 2);
        Disposable[] disposables = {subscribe, subscribe1, subscribe2,
                new ObservableFilter<>(clear, filter3).subscribe(new WalletActionConsumer(this, 3))};
        subscriptions.addAll(disposables);
    }

    /**
     * If loadCardOnce launches its screen, this returns early and sends nothing. Otherwise it
     * refreshes the payable amount, the payment list, the processing flag and both card-payment
     * actions.
     */
    public final void refreshButtons(Trip trip) {
        if (loadCardOnce()) {
            return;
        }
        updatePayable();
        updatePaymentList();
        Payment activePayment = trip.activePayment();
        boolean z = false;
        // Processing is shown only while the active payment's status is PROCESSING.
        setProcessing(activePayment != null && activePayment.status == PaymentStatus.PROCESSING);
        Trip trip2 = this.tripState;
        TripStatus status = trip2.status();
        Set cardStatuses = StatusSets.cardStatuses;
        // Card payment is enabled only when the trip status is in cardStatuses and the order route
        // lists CREDIT_CARD; a null route counts as an empty list and so disables it.
        boolean contains = cardStatuses.contains(status);
        PaymentType creditCard = PaymentType.CREDIT_CARD;
        List list = Collections.emptyList();
        boolean z2;
        if (contains) {
            RouteItem route = trip2.order().route;
            z2 = (route != null ? route.paymentTypes : list).contains(creditCard);
        } else {
            z2 = false;
        }
        sendValue(WalletViewAction.ENABLE_CARD_PAYMENT, z2);
        updatePayAction();
        // The same test is recomputed after updatePayAction to drive SHOW_PAY_WITH_CARD_ACTION.
        if (cardStatuses.contains(trip2.status())) {
            RouteItem route = trip2.order().route;
            z = (route != null ? route.paymentTypes : list).contains(creditCard);
        }
        sendValue(WalletViewAction.SHOW_PAY_WITH_CARD_ACTION, z);
    }

    /**
     * Null is accepted and clears the card. The pay action is enabled unless the card is pending,
     * so a null card leaves it enabled.
     */
    public final void setCard(PaymentOption paymentOption) {
        this.selectedCard = paymentOption;
        sendValue(WalletViewAction.SET_PAYMENT_CARD, paymentOption);
        WalletViewAction enabledAction = WalletViewAction.SET_PAY_WITH_CARD_ACTION_ENABLED;
        PaymentOption paymentOption2 = this.selectedCard;
        sendValue(enabledAction, paymentOption2 == null || !paymentOption2.isPending());
        // Disposing the earlier subscription first keeps at most one pending-card subscription
        // alive through this field.
        CollectionUtils.disposeQuietly(this.cardSubscription);
        PaymentOption paymentOption3 = this.selectedCard;
        // A pending card is watched on the channel's updates stream, with each update going to
        // WalletActionConsumer 9.
        if (paymentOption3 != null && paymentOption3.isPending()) {
            this.cardSubscription = ((ChannelData) ((ChannelRef) this.paymentRepo.channel).value).updates.subscribe(new WalletActionConsumer(this, 9));
        }
        updatePayAction();
    }

    /**
     * Returns true only on the call that launches the source screen. It returns false once
     * cardChecked is set or while the trip status is in blockedStatuses. A blocked status leaves
     * cardChecked false, so a later call can still launch the screen.
     */
    public final boolean loadCardOnce() {
        if (this.cardChecked) {
            return false;
        }
        Trip trip = this.tripState;
        TripStatus status = trip.status();
        if (StatusSets.blockedStatuses.contains(status)) {
            return false;
        }
        resetState();
        ScreenFactory screenFactory = this.screenFactory;
        SourceScreenSupplier sourceScreenSupplier = new SourceScreenSupplier(screenFactory, trip, 8);
        ScreenAction screenAction = new ScreenAction(screenFactory, 0);
        Disposable[] disposableArr = {screenFactory.launcher.launch(this, sourceScreenSupplier, screenAction).subscribe(new WalletActionConsumer(this, 5))};
        subscriptions.addAll(disposableArr);
        this.cardChecked = true;
        return true;
    }

    /**
     * Null options are ignored. With z true, the new card is paid at once with a null CVV, which
     * shows the CVV input if the card requires one.
     */
    public final void setCardAndReset(PaymentOption paymentOption, boolean z) {
        if (paymentOption == null) {
            return;
        }
        setCard(paymentOption);
        if (z) {
            pay(null);
        }
    }

    /**
     * selectedCard must be set. If the card needs a CVV and cvv is null or not 3–4 digits, the CVV
     * input is shown and nothing is sent.
     */
    public final void pay(String cvv) {
        if (this.selectedCard.card.cvvRequired && (cvv == null || !cvvPattern.matcher(cvv).matches())) {
            sendAction(WalletViewAction.SHOW_CARD_CVV_INPUT);
            return;
        }
        Maybe accountResult;
        // Without a CVV, the result is built directly from the card's accountId with a null second
        // value.
        if (cvv == null) {
            AccountId accountId = this.selectedCard.card.accountId;
            accountResult = Maybe.just(new AccountResult(accountId, null));
        } else {
            // With a CVV, the card's account id is zipped with a chain that fetches the account
            // for keyAccountId, applies PaymentFunction 11 with the CVV and flat-maps through
            // TripFunction 11. Combiner 29 joins both values, and if the chain completes empty the
            // zip is empty too.
            Maybe n2 = Maybe.just(this.selectedCard.card.accountId);
            ChannelLoader cardLoader = this.cardLoader;
            AccountId keyAccountId = this.selectedCard.card.keyAccountId;
            Single single = cardLoader.fetchAccounts(Collections.singletonList(keyAccountId)).toSingle();
            KeyedAccountLookup lookup = new KeyedAccountLookup(keyAccountId);
            SingleMap map = new SingleMap<>(single, lookup);
            PaymentFunction paymentFunction = new PaymentFunction(11, cardLoader, cvv);
            SingleMap map1 = new SingleMap<>(map, paymentFunction);
            TripFunction tripFunction = new TripFunction(11);
            SingleFlatMapMaybe maybe2 = new SingleFlatMapMaybe<>(map1, tripFunction);
            Combiner combiner = new Combiner(29);
            Objects.requireNonNull(n2, "source1 is null");
            Function function = Functions.toFunction(combiner);
            MaybeSource[] sources = {n2, maybe2};
            accountResult = new MaybeZipArray<>(sources, function);
        }
        // Processing is shown before subscribing; ActionRunner 24 runs through doFinally after
        // completion, error or disposal.
        setProcessing(true);
        // toSingle turns an empty result into an error, which reaches WalletActionConsumer 6 like
        // any other failure.
        Single single = accountResult.toSingle();
        PresenterFunction presenterFunction = new PresenterFunction(this, 29);
        SingleFlatMapCompletable completable = new SingleFlatMapCompletable<>(single, presenterFunction);
        ActionRunner actionRunner = new ActionRunner(this, 24);
        Disposable[] disposables = {new CompletableDoFinally(completable, actionRunner)
                .subscribe(new EmptyAction(7), new WalletActionConsumer(this, 6))};
        subscriptions.addAll(disposables);
    }

    /**
     * The stale-key scan runs only when the payment has a history and a CVV was entered through
     * event ordinal 4.
     */
    public final void onPaymentUpdated(Payment payment) {
        ArrayList list = payment.history;
        // A stale encryption key makes the payment retry with the entered CVV, at most three times
        if (list != null && this.pendingCvv != null) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (((PaymentEvent) it.next()).reason == PaymentReason.ENCRYPTION_KEY_STALE) {
                    // Because of the post-increment, counts 0, 1 and 2 trigger a resend and break
                    // out of the loop. From the fourth stale event on, each one only bumps the
                    // counter and scanning continues.
                    int i = this.staleRetries;
                    this.staleRetries = i + 1;
                    if (i < 3) {
                        pay(this.pendingCvv);
                        break;
                    }
                }
            }
        }
        setProcessing(payment.status == PaymentStatus.PROCESSING);
        updatePayable();
        updatePaymentList();
        Trip trip = this.tripState;
        Payment activePayment = trip.activePayment();
        // Any active payment sends an error. REJECTED uses code 3 with the card label, which is
        // set only for credit-card payments. Every other status uses code 1 with no label.
        if (activePayment != null) {
            PaymentError paymentError;
            if (activePayment.status == PaymentStatus.REJECTED) {
                String cardLabel = activePayment.type == PaymentType.CREDIT_CARD ? this.paymentRepo.cardLabel(activePayment.cardId) : null;
                paymentError = new PaymentError(trip.baseFee(), 3, cardLabel);
            } else {
                paymentError = new PaymentError(trip.baseFee(), 1, null);
            }
            sendValue(WalletViewAction.SHOW_PAYMENT_ERROR, paymentError);
        }
        updatePayAction();
        // Ends by trying loadCardOnce, which launches its screen at most once.
        loadCardOnce();
    }

    /**
     * payableFee falls back to defaultFee when it is null. A non-null fee is combined with
     * baseFee, and null is sent as it is.
     */
    public final void updatePayable() {
        Trip trip = this.tripState;
        FeeItem payableFee = trip.payableFee() == null ? trip.defaultFee() : trip.payableFee();
        if (payableFee != null) {
            payableFee = FeeUtils.combine(payableFee, trip.baseFee());
        }
        sendValue(WalletViewAction.SHOW_PAYABLE, payableFee);
    }

    /**
     * The list stays empty unless baseFee is set and differs from the payable fee. In that case it
     * holds the payable fee first (if any), followed by each PAID payment, with a card label only
     * for credit-card payments.
     */
    public final void updatePaymentList() {
        ArrayList arrayList = new ArrayList<>();
        Trip trip = this.tripState;
        FeeItem payableFee = trip.payableFee() == null ? trip.defaultFee() : trip.payableFee();
        FeeItem baseFee = trip.baseFee();
        if (baseFee != null && !FeeUtils.sameFee(payableFee, baseFee)) {
            if (payableFee != null) {
                arrayList.add(new PaymentItem(null, payableFee, null));
            }
            for (Payment payment : (ArrayList<Payment>) trip.payments()) {
                if (payment.status == PaymentStatus.PAID) {
                    String cardLabel = payment.type == PaymentType.CREDIT_CARD ? this.paymentRepo.cardLabel(payment.cardId) : null;
                    arrayList.add(new PaymentItem(payment.type, payment.fee, cardLabel));
                }
            }
        }
        sendValue(WalletViewAction.SHOW_PAYMENTS, arrayList);
    }

    /**
     * Sends only on a change, so repeated calls with the same value emit nothing.
     */
    public final void setProcessing(boolean z) {
        if (this.processing == z) {
            return;
        }
        this.processing = z;
        sendValue(WalletViewAction.SHOW_PAYMENT_PROCESSING, z);
    }

    /**
     * A credit-card active payment with status ordinal 2 gives SELECT_ANOTHER_CARD. Otherwise the
     * action is ADD_CARD when no card is selected and PAY when one is.
     */
    public final void updatePayAction() {
        Payment activePayment = this.tripState.activePayment();
        PayWithCardAction payWithCardAction = activePayment != null && activePayment.type == PaymentType.CREDIT_CARD && activePayment.status.ordinal() == 2 ? PayWithCardAction.SELECT_ANOTHER_CARD
                : this.selectedCard == null ? PayWithCardAction.ADD_CARD : PayWithCardAction.PAY;
        sendValue(WalletViewAction.SET_PAY_WITH_CARD_ACTION, payWithCardAction);
    }

    /**
     * Rebuilds sosCodes in place, with the trip info's code first and the view's code second,
     * skipping nulls. For example, both present gives two codes, which makes handleEvent launch
     * the pair screen instead of sending directly.
     */
    public final void updateSosButton() {
        TripDetail info = this.tripState.info();
        SosInfo sosInfo = (TripSosInfo) ((TripView) view()).sosInfo;
        CodeList codeList = this.sosCodes;
        codeList.items.clear();
        if (info != null) {
            String sosCode = info.sosCode;
            if (sosCode != null) {
                codeList.items.add(sosCode);
            }
        }
        String code = sosInfo.code;
        if (code != null) {
            codeList.items.add(code);
        }
        // The button is shown whenever at least one code was collected.
        sendValue(WalletViewAction.SHOW_SOS_BUTTON, !codeList.items.isEmpty());
    }
}

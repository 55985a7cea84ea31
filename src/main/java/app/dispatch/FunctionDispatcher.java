/*
 * Runs one of many unrelated bodies against a context object, chosen by the integer given at
 * construction, so a single class can serve as an Rx mapping function, a text binder and a view
 * binder. Each branch casts the context and the input to the types it expects, so the index and
 * the context must be paired correctly or the call fails with a ClassCastException. In apply,
 * indices 0 through 28 have their own cases and every other value falls to the wallet payment
 * submission. The bodies cover description trimming, payment result conversion, geocoding, fare
 * plan selection, error fallbacks, menu building, estimates, image loading and coupon flows.
 * bindView uses index 0 for price lines and any other value for payment rows; bindText ignores the
 * index. Many cases only build and return an Observable, Maybe or Completable, whose work runs
 * later when it is subscribed.
 */
package app.dispatch;

import presentation.ScreenPresenter;

import util.ListUtils;

import checkout.WalletHost;
import app.wallet.CouponConsumer;
import app.wallet.CouponAddingAction;
import app.wallet.PointStateConsumer;
import app.wallet.DetailsMapper;
import checkout.CouponFlow;
import app.wallet.PaymentMethodUtils;
import app.wallet.WalletPresenter;

import geo.NearbyPlacesLoader;

import settings.Preferences;

import app.factory.ScreenFactory;

import trip.AccountDocuments;
import trip.PriceType;
import trip.AccountItems;
import trip.PaymentRequest;
import regions.RouteItem;
import trip.EstimateEntry;
import trip.EstimateList;
import trip.AccountOption;
import trip.ZoneInfo;

import android.location.Address;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.completable.CompletableDoFinally;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeDoFinally;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap;
import io.reactivex.rxjava3.internal.operators.maybe.MaybePeek;
import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtMaybe;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Comparator;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.TimeZone;

import holders.PriceLineHolder;
import holders.PaymentRowHolder;

import payments.PaymentResult;

import model.SupportContacts;
import model.GeoAddress;
import model.AccountId;
import model.ItemsResponse;
import model.PickupInfo;
import model.FareEntry;
import domain.PaymentType;
import model.StopAddress;
import model.CurrencyCode;
import app.domain.FeeItem;

import menu.PaymentRow;

import core.MessageStatus;
import core.MessageUtils;
import core.PredicateFactory;

import app.tuples.Pair;
import common.ZoneUtils;

import text.StringUtils;

import util.CollectionUtils;

/**
 * Shared function object; {@code index} selects which mapping or binding body runs.
 */
public final
class FunctionDispatcher
        implements
        Function,
        binding.Binder,
        binding.ViewBinder,
        recycling.Rebinder {
    /**
     * Fixed at construction; picks the branch in apply and bindView, while bindText never reads
     * it.
     */
    public final int index;
    /**
     * Receiver that each branch casts to its own type; it is only checked when a branch runs, not
     * when the object is built.
     */
    public final Object context;

    /**
     * Accepts any index without checking it; a value with no matching case in apply runs the
     * default wallet branch.
     */
    public FunctionDispatcher(Object context, int index) {
        this.index = index;
        this.context = context;
    }

    /**
     * Each case casts input to the type its stream delivers; a negative index or one above 28
     * reaches the default branch.
     */
    @Override
    public Object apply(Object input) throws Throwable {
        switch (index) {
            case 0: {
                // Computes a flag from the optional, which is false when the optional is empty or
                // the mapping gives no value. When the flag is true the value is handed to the
                // presenter consumer and the recipient hint is shown; otherwise null is passed to
                // the input. The flag itself is returned.
                recipient.RecipientPresenter presenter = (recipient.RecipientPresenter) context;
                Optional receiverOptional = (Optional) input;

                // Optional.map yields empty when the mapper returns null, so orElse turns both an
                // absent value and a null mapping result into FALSE.
                boolean z = (Boolean) receiverOptional.map(new app.functions.Mapper(21)).orElse(Boolean.FALSE);
                if (z)
                    receiverOptional.ifPresent(new consumers.PresenterConsumer(presenter, 9));

                // Stays null when the flag is false, so the input receives null rather than the
                // hint text.
                String hint = null;
                if (z)
                    hint = presenter.resources.strings().recipientHint();
                ((recipient.RecipientView) presenter.view).recipientInput.showValue(hint);

                return z;
            }
            case 1: {
                requests.RequestPresenter requestor = (requests.RequestPresenter) context;
                Optional<String> receiverOptional = (Optional) input;

                // Only an over-long normalized value changes the result. For example, with a
                // maximum of 5, "abcdefg" becomes "abcde", is written back into the view and
                // returned. A shorter value returns the original optional, not the normalized
                // string.
                if (receiverOptional.isPresent()) {
                    String requestorNewDescription = StringUtils.normalize(receiverOptional.get());
                    if (requestorNewDescription != null && requestorNewDescription.length() > requestor.maxDescriptionLength) {
                        // maxDescriptionLength must not be negative, or substring throws.
                        requestorNewDescription = requestorNewDescription.substring(0, requestor.maxDescriptionLength);
                        ((requests.RequestView) requestor.view).descriptionInput
                                .replaceText(requestorNewDescription);
                        return Optional.of(requestorNewDescription);
                    }
                }

                return receiverOptional;
            }
            case 2: {
                // Cases 2, 4 and 5 differ only in the converter they delegate the payment result
                // to.
                conversion.ResultConverter receiver = (conversion.ResultConverter) context;
                return receiver.map((PaymentResult) input);
            }
            case 3: {
                app.gateway.PaymentGateway paymentGateway = (app.gateway.PaymentGateway) context;
                payments.PaymentEvent event = (payments.PaymentEvent) input;
                // Forwards only the event's inner value to the gateway handler and returns
                // whatever the handler produces.
                return paymentGateway.handler.handle(event.value);
            }
            case 4: {
                conversion.ResultParser receiver = (conversion.ResultParser) context;
                return receiver.map((PaymentResult) input);
            }
            case 5: {
                conversion.ProfileCache receiver = (conversion.ProfileCache) context;
                return receiver.map((PaymentResult) input);
            }
            case 6: {
                conversion.DocumentsMapper requestor = (conversion.DocumentsMapper) context;
                AccountDocuments receiver = (AccountDocuments) input;

                // Pairs the account id with every document mapped one by one; case 7 builds the
                // same shape from the account items, using a different mapper index.
                AccountId receiverAccountId = receiver.accountId;
                List requestorDocuments = CollectionUtils.mapAll(receiver.documents, new lambdas.IndexedMapper(requestor, 12));
                return new values.ExpiryDate(receiverAccountId, requestorDocuments);
            }
            case 7: {
                conversion.ItemsMapper requestor = (conversion.ItemsMapper) context;
                AccountItems receiver = (AccountItems) input;

                AccountId receiverAccountId = receiver.accountId;
                List requestorDocuments = CollectionUtils.mapAll(receiver.items, new lambdas.IndexedMapper(requestor, 13));
                return new values.ExpiryDate(receiverAccountId, requestorDocuments);
            }
            case 8: {
                geo.AndroidGeocoder geocoder = (geo.AndroidGeocoder) context;
                List<Address> receiverAddresses = (List<Address>) input;

                // A null or empty result is turned into a thrown Exception. apply may throw
                // Throwable, so inside an Rx chain this becomes an error signal instead of an
                // empty address.
                if (receiverAddresses == null || receiverAddresses.size() == 0) {
                    Exception exception = new Exception("Error on geocoding on android platform.");
                    geocoder.log.info("Error on geocoding on android platform.");
                    throw exception;
                }

                // Only the first candidate is used; any further addresses returned by the geocoder
                // are ignored.
                Address receiverAddress = receiverAddresses.get(0);
                PickupInfo resp = new PickupInfo(
                        receiverAddress.getLatitude(),
                        receiverAddress.getLongitude()
                );

                GeoAddress resp_ = new GeoAddress(resp);
                resp_.subThoroughfare = receiverAddress.getSubThoroughfare();
                resp_.thoroughfare = receiverAddress.getThoroughfare();
                resp_.subLocality = receiverAddress.getSubLocality();
                resp_.locality = receiverAddress.getLocality();
                resp_.subAdminArea = receiverAddress.getSubAdminArea();
                resp_.adminArea = receiverAddress.getAdminArea();
                resp_.countryName = receiverAddress.getCountryName();
                resp_.postalCode = receiverAddress.getPostalCode();
                resp_.countryCode = receiverAddress.getCountryCode();
                resp_.featureName = receiverAddress.getFeatureName();
                resp_.premises = receiverAddress.getPremises();
                resp_.addressLine = receiverAddress.getMaxAddressLineIndex() >= 0 ? receiverAddress.getAddressLine(0) : null;

                return resp_;
            }
            case 9: {
                NearbyPlacesLoader loader = (NearbyPlacesLoader) context;
                places.PlaceBuffer resp = (places.PlaceBuffer) input;

                Exception error = null;
                // Collects into a new list so the results stay valid after the buffer is released.
                List resp_1 = new LinkedList<>();
                try {
                    resp_1.addAll(CollectionUtils.readAll(resp));
                } catch (Exception ex) {
                    error = new Exception("Error on loading nearby places on android platform.", ex);
                    loader.log.error("Error on loading nearby places on android platform.", ex);
                } finally {
                    // The buffer is released on both success and failure, before the stored error
                    // is rethrown below.
                    resp.release();
                }

                // The error is rethrown only after the finally block, so callers see the wrapped
                // exception with the original as its cause.
                if (error != null)
                    throw error;

                return resp_1;
            }
            case 10: {
                search.SearchPresenter presenter = (search.SearchPresenter) context;
                AccountId accountId = (AccountId) input;
                // Side effect: the presenter keeps the account id before the returned Maybe is
                // even subscribed.
                presenter.accountId = accountId;
                filters.PresenterPredicate predicate = new filters.PresenterPredicate(presenter, 8);
                PublishSubject events = presenter.events;
                ObservableFilter filter = new ObservableFilter<>(events, predicate);
                // Emits the first event from the subject that passes the predicate, or completes
                // empty if the subject completes first. Being a PublishSubject, it only delivers
                // events sent after subscription.
                return new ObservableElementAtMaybe<>(filter, 0L);
            }
            case 11: {
                booking.FarePresenter req = (booking.FarePresenter) context;
                values.ExpiryDate input_ = (values.ExpiryDate) input;

                // Input pairs an optional zone with the list of payment plans.
                Optional requestorZoneOptional = (Optional) input_.first;

                List requestorPaymentPlans = (List) input_.second;

                // Without plans or without a zone there is nothing to choose, so the shared EMPTY
                // selection is returned.
                if (requestorPaymentPlans.isEmpty() || !requestorZoneOptional.isPresent()) {
                    return selection.PlanSelection.EMPTY;
                }

                RouteItem route = req.order().route;
                // Without a route the plans are returned with no route and no chosen plan.
                if (route == null)
                    return new selection.PlanSelection(requestorPaymentPlans, null, null);

                // Copies title, code, amount and extra from each plan into a fare entry, one per
                // plan and in the same order.
                List resp_1 = new ArrayList<>(requestorPaymentPlans.size());
                for (plans.PaymentPlan requestorPaymentPlan : (List<plans.PaymentPlan>) requestorPaymentPlans) {
                    FareEntry resp_2 = new FareEntry();
                    resp_2.title = requestorPaymentPlan.title;
                    resp_2.code = requestorPaymentPlan.code;
                    resp_2.amount = requestorPaymentPlan.amount;
                    resp_2.extra = requestorPaymentPlan.extra;
                    resp_1.add(resp_2);
                }

                ArrayList tariffs = ((ZoneInfo) requestorZoneOptional.get()).tariffs;

                Optional resp_2;

                // The currency used for the fixed price and for findOption is always USD, whatever
                // the zone.
                CurrencyCode resp_3 = CurrencyCode.USD;
                // An enabled fixed route price wins: it becomes a fare option with the fixed
                // amount, the first fare entry, an empty list of skip reasons and a factor of 1.
                if (route.fixedPrice != null && !route.fixedPrice.disabled) {
                    FeeItem fm
                            = new FeeItem(route.fixedPrice.amount, resp_3);

                    FareEntry plan = (FareEntry) ListUtils.first(resp_1);
                    List skipReasons = Collections.emptyList();
                    boolean defaultPayment = PaymentMethodUtils.isPreferred(route, skipReasons);


                    resp_2 =
                            Optional.of(
                                    new fares
                                            .FareOption(fm, plan, defaultPayment, skipReasons, 1.)
                            );
                } else if (ListUtils.isEmpty(resp_1)) {
                    resp_2 = PaymentMethodUtils.findOption(1., resp_3, null, route, null);
                } else {
                    // Otherwise each entry is mapped against the route, filtered and mapped again,
                    // and min keeps the smallest under the comparator. The result is empty if the
                    // filter drops every entry.
                    resp_2 = resp_1.stream()
                            .map(
                                    new routing.RouteFareMapper(route)
                            )
                            .filter(new PredicateFactory(21))
                            .map(new functions.FunctionSet(11))
                            .min(new sorting
                                    .ComparatorSet(
                                            13
                                    )
                            );
                }

                // The chosen option is adjusted with the zone tariffs and mapped to a fare entry;
                // an absent option gives null.
                FareEntry pm = (FareEntry) resp_2
                        .map(
                                new pricing.TariffMapper(5, route, tariffs)
                        )
                        .map(
                                new app.badge.MappingFunction(25)
                        )
                        .orElse(null);

                // A null fare entry turns into PaymentPlan.EMPTY, so the selection always carries
                // a non-null plan whenever a route exists.
                return new selection
                        .PlanSelection(
                                requestorPaymentPlans,
                                route,
                                pm == null ? plans.PaymentPlan.EMPTY : new plans.PaymentPlan(pm)
                        );
            }
            case 12: {
                regions.TimeZoneResolver req = (regions.TimeZoneResolver) context;
                Throwable resp = (Throwable) input;
                logging.Logger resp_ = req.log;

                // Cancelled requests are not logged. A NoSuchElementException counts as an empty
                // lookup and is logged at info level; any other error is logged as a warning with
                // its message.
                if (MessageUtils.statusOf(resp) != MessageStatus.MESSAGE_CANCELLED) {
                    if (resp instanceof NoSuchElementException) {
                        resp_.info(
                                "Zero results for geocoding timezone in point: " + req.point
                        );
                    } else {
                        resp_.warn(
                                "Error on geocoding timezone in point: " + req.point + " " + resp.getMessage(),
                                resp);
                    }
                }

                // Cleared only after logging, because both log messages include the point.
                req.point = null;

                // Falls back to the device's default zone. getRawOffset is in milliseconds and
                // excludes daylight saving, so a zone at UTC+2 gives 7200000.
                TimeZone resp_1 = TimeZone.getDefault();

                String defaultTimeZoneId = resp_1.getID();
                Long defaultTimeZoneDelta = Long.valueOf(resp_1.getRawOffset());

                return Observable
                        .just(
                                new Pair(defaultTimeZoneId, defaultTimeZoneDelta)
                        )
                        .flatMap(
                                new regions
                                        .TimeZoneFunction(req, 0)
                        );
            }
            case 13: {
                booking.ItemsPresenter req = (booking.ItemsPresenter) context;
                ItemsResponse resp = (ItemsResponse) input;
                // A null item list is treated as empty, so the result is always a present
                // Optional, possibly holding an empty list.
                List resp_1 = resp.items;

                return
                        Optional.of(
                                (List) (resp_1 == null ? Collections.emptyList() : resp_1).stream()
                                        .map(
                                                new lambdas
                                                        .IndexedMapper(req, 15)
                                        )
                                        .collect(
                                                Collectors.toList()
                                        )
                        );
            }
            case 14: {
                regions.RegionInfoLoader req = (regions.RegionInfoLoader) context;

                // Ignores the input and restarts the region pipeline from an empty optional.
                return Observable
                        .just(Optional.empty())
                        .flatMap(
                                new regions
                                        .RegionFunction(req, 0)
                        );
            }
            case 15: {
                // The context is cast to DriverSearch and held as a RegionTask, so only members
                // visible on RegionTask are used below.
                regions.RegionTask req = (drivers.DriverSearch) context;
                Throwable resp = (Throwable) input;
                // The stop signal is compared by identity and is never logged; other errors are
                // logged unless MessageUtils marks them as ignorable.
                if (resp != drivers.DriverSearch.STOP_SIGNAL) {
                    if (!MessageUtils.isIgnorable(resp)) {
                        req.log.error("Search drivers has failed", resp);
                    }
                }

                // Recovers by starting the fallback from a pair of nulls; the fallback also
                // receives the original throwable.
                return Observable
                        .just(new Pair(null, null))
                        .flatMap(new search
                                .FallbackFunction(4, req, resp));
            }
            case 16: {
                regions.RegionTask req = (regions.RegionInfoLoader) context;
                Throwable resp = (Throwable) input;

                MessageStatus messageStatus = MessageUtils.statusOf(resp);
                logging.Logger messageStatus_ = req.log;
                // Cancellation is logged at debug level and a queue reset is not logged at all;
                // every other status is logged as an error.
                if (messageStatus == MessageStatus.MESSAGE_CANCELLED) {
                    messageStatus_.debug("Region info future (request message) have canceled", resp);
                } else if (messageStatus != MessageStatus.QUEUE_IS_RESET) {
                    messageStatus_.error("Error on receiving region info", resp);
                }

                // The fallback receives the computed status, so it can react differently to a
                // cancellation, a reset or a failure.
                return Observable
                        .just(
                                Optional.empty()
                        )
                        .flatMap(
                                new search
                                        .FallbackFunction(5, req, messageStatus)
                        );
            }
            case 17: {
                presenter.LaunchPresenter req = (presenter.LaunchPresenter) context;

                // The launch presenter's pending-action queue is handed to the runner by
                // reference, not copied.
                LinkedList comp = req.pendingActions;

                app.account.ActionRunner resp_1
                        = new app.account.ActionRunner
                        (
                                comp,
                                10
                        );

                // CompletableFromAction runs the action once per subscription, not when this
                // object is built.
                return new CompletableFromAction(
                        resp_1
                );
            }
            case 18: {
                repositories.PaymentRepository req = (repositories.PaymentRepository) context;
                Optional resp = (Optional) input;

                // A present value goes through the mapper; an empty optional, or a mapper
                // returning null, falls to the supplier, which is only called in that case.
                return resp
                        .map(
                                new lambdas
                                        .IndexedMapper(req, 16)
                        )
                        .orElseGet(new requests.DefaultSupplier(15));
            }
            case 19: {
                rating.ReviewPrompt req = (rating.ReviewPrompt) context;
                String resp = (String) input;
                // The stored count defaults to 0 and is read even when the input is "rate".
                int ordersCount = ((Preferences) req
                        .preferences)
                        .getInt("store_review_orders_count_tag", 0);
                // "rate" passes through at once. Any other value goes through the threshold check,
                // with the threshold taken from remote config, or 1 when the conversion gives
                // null.
                return
                        resp.equals("rate") ?
                                Maybe.just(resp) :
                                new SingleFlatMapMaybe<>(
                                        Maybe
                                                .fromOptional(java.util.Optional.ofNullable(
                                                        parsing.Numbers.toInteger(
                                                                req.config.remote.getValue("review_orders_threshold")
                                                        ))
                                                )
                                                .defaultIfEmpty(1),
                                        new rating.ThresholdCheck(ordersCount, 1, resp)
                                );
            }
            case 20: {
                String thirdPartyPaymentSystemId = (String) context;
                String thirdPartyPaymentSystem = (String) input;
                // Emits the input only when it equals the expected system id held as context, and
                // otherwise completes empty; a null input throws.
                return
                        thirdPartyPaymentSystem.equals(thirdPartyPaymentSystemId) ?
                                Maybe.just(thirdPartyPaymentSystem) :
                                MaybeEmpty.INSTANCE;
            }
            case 21: {
                addresses.AddressLookup addressLookup = (addresses.AddressLookup) context;
                Throwable throwable = (Throwable) input;
                // Turns the error into an empty Optional so the stream continues after logging.
                addressLookup.log.warn("Error on obtaining address for routeItem.", throwable);
                return Optional.empty();
            }
            case 22: {
                ScreenPresenter profilePresenter = (checkout.ProfilePresenter) context;
                Optional optional = (Optional) input;
                // Menu order is fixed: saved places, then appearance flagged TRUE, then the
                // optional entries.
                LinkedList menuItems = new LinkedList<>();
                menuItems.add(new Pair(menu.MenuItem.SAVED_PLACES, null));
                // Loads the settings before the appearance entry is added.
                profilePresenter.session.state().settings.load();
                menuItems.add(new Pair(menu.MenuItem.APPEARANCE, Boolean.TRUE));
                main.MainScreen mainScreen = (main.MainScreen) profilePresenter.getView();
                SupportContacts contacts = mainScreen.contacts;
                // Get in touch is added when at least one contact channel is non-empty; with only
                // an email set, for example, the menu has three items, or four if an update is
                // present.
                if (StringUtils.isNotEmpty(contacts.phone) || StringUtils.isNotEmpty(contacts.email)
                        || StringUtils.isNotEmpty(contacts.whatsapp) || StringUtils.isNotEmpty(contacts.telegram) || StringUtils.isNotEmpty(contacts.viber)
                        || StringUtils.isNotEmpty(contacts.website) || StringUtils.isNotEmpty(contacts.facebook) || StringUtils.isNotEmpty(contacts.instagram)
                        || StringUtils.isNotEmpty(contacts.twitter) || StringUtils.isNotEmpty(contacts.skype) || StringUtils.isNotEmpty(contacts.supportUrl))
                    menuItems.add(new Pair(menu.MenuItem.GET_IN_TOUCH, null));
                // A present optional means an update is available; its value itself is not used.
                if (optional.isPresent())
                    menuItems.add(new Pair(menu.MenuItem.UPDATE_AVAILABLE, null));


                return menuItems;
            }
            case 23: {
                WalletHost walletHost = (WalletHost) context;
                StopAddress stopAddress = (StopAddress) input;
                ScreenFactory screenFactory = walletHost.screenFactory;
                // Opens a screen for the stop address through the factory and returns whatever the
                // factory gives back.
                return screenFactory.open(walletHost, new app.factory.ValueScreenSupplier(
                        screenFactory, stopAddress, 0), new navigation.ScreenCallback(screenFactory, 7));
            }
            case 24: {
                estimates.EstimateRequest saver = (estimates.EstimateRequest) context;
                wallet.WalletState responseSaver = (wallet.WalletState) input;

                EstimateList resp = new EstimateList();

                // collect the wallet options stored for this point
                ArrayList accounts = new ArrayList<>();
                // Looks up the payment options stored for the request's point; a point with no
                // entry yields an empty estimate list.
                Map optionsByType = (Map) responseSaver.optionsByPoint.get((model.RoutePoint) saver.point);
                if (optionsByType != null) {
                    for (Object item : optionsByType.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        // Only options under the WALLET type are collected, compared by identity
                        // since PaymentType is used as an enum.
                        if (entry.getKey() == PaymentType.WALLET) {
                            accounts.addAll((Collection) entry.getValue());
                        }
                    }
                }
                for (AccountOption account : (List<AccountOption>) accounts) {
                    // Only estimated and fixed-estimated prices produce entries; every other price
                    // type is skipped.
                    if (account.priceType != PriceType.ESTIMATED &&
                            account.priceType != PriceType.FIXED_ESTIMATED)
                        continue;

                    // Translates the option's account id through the request's mapping, while the
                    // original id is kept as sourceAccountId.
                    AccountId accountId = (AccountId) saver.accountIds.get(account.accountId);

                    EstimateEntry estimate = new EstimateEntry();
                    estimate.accountId = accountId;
                    estimate.sourceAccountId = account.accountId;
                    estimate.amount = account.amount;

                    // The list is created on first use, so when no option qualifies the result
                    // keeps null entries rather than an empty list.
                    if (resp.entries == null)
                        resp.entries = new ArrayList<>();

                    resp.entries.add(estimate);
                }

                return resp;
            }
            case 25: {
                feedback.ReviewManager reviewManager = (feedback.ReviewManager) context;
                List reviewListSorted = (List) input;

                // Sorts into a new list: the first key in descending order, then ties broken by
                // the second and third keys in ascending order. The input list is not reordered.
                return
                        reviewListSorted.stream()
                                .sorted(
                                                Comparator.comparing(new content
                                                                .KeyExtractor(reviewManager, 0), Comparator
                                                                .reverseOrder())
                                                        .thenComparing(new content
                                                                .KeyExtractor(reviewManager, 1))
                                                .thenComparing(new content
                                                        .KeyExtractor(reviewManager, 2)
                                        ))
                                .collect(Collectors.toList());

            }
            case 26: {
                content.RouteImageAdapter routeImageAdapter = (content.RouteImageAdapter) context;
                List images = (List) input;
                Observable obs;

                // A null or empty list gives an observable that completes without emitting.
                if (images == null || images.isEmpty()) {
                    obs = ObservableEmpty.INSTANCE;
                } else {
                    // Starts with one entry per pair. Those matching a key of the cached map are
                    // removed below, so only uncached ones are loaded.
                    List missingImagesList =
                            CollectionUtils.mapAll(
                                    images,
                                    new wallet.WalletFunctions(25)
                            );

                    Map flaggedImagesMap = new HashMap<>();
                    for (Pair image : (List<Pair>) images) {
                        // Pairs whose image list has a cached image are put in the map under their
                        // route point; cachedImage is called twice for each such pair.
                        if (content.RouteImageAdapter.cachedImage((List) image.second) != null) {
                            flaggedImagesMap.put((model.RoutePoint) image.first, content.RouteImageAdapter.cachedImage((List) image.second));
                        }
                    }

                    missingImagesList.removeAll(flaggedImagesMap.keySet());
                    if (flaggedImagesMap.size() > 0) {
                        obs = Observable.just(flaggedImagesMap);
                    } else {
                        obs = ObservableEmpty.INSTANCE;
                    }

                    if (!missingImagesList.isEmpty()) {
                        Observable missingImagesObs
                                = ((imageloading.ImageLoader) routeImageAdapter.loader).load(missingImagesList);

                        // concatArray emits the cached map first and subscribes to the loader only
                        // after it, so cached images always come out before loaded ones.
                        obs = Observable.concatArray(obs, missingImagesObs);
                    }
                }

                return obs;
            }
            case 27: {
                checkout.CardFlow requestor = (checkout.CardFlow) context;
                promo.Coupon resp = (promo.Coupon) input;

                // Applies the coupon to the current trip; the CouponConsumer runs when the
                // returned Completable is subscribed.
                Completable resp_ = ((coupons.CouponService) requestor.couponService)
                        .apply((trip.Trip) requestor.tripState, resp)
                        .doOnSubscribe(new CouponConsumer(requestor, 2));

                CouponAddingAction finallyAction = new CouponAddingAction(requestor, 1);
                // The finally action runs once after completion, error or disposal of the coupon
                // request.
                return new CompletableDoFinally(resp_, finallyAction);
            }
            case 28: {
                CouponFlow couponFlow = (CouponFlow) context;
                StopAddress stopAddress = (StopAddress) input;

                Maybe maybeRequestorCouponDetails;
                // Addresses that already carry details are emitted as they are, without a fetch.
                if (stopAddress.details != null) {
                    maybeRequestorCouponDetails = Maybe.just(stopAddress);
                } else {
                    Maybe details = couponFlow
                            .detailsSource
                            .fetch(common.StopUtils.toRequest(stopAddress));
                    PointStateConsumer onSubscribe = new PointStateConsumer(couponFlow, 4);
                    Consumer emptyConsumer = Functions.emptyConsumer();
                    Action emptyAction = Functions.EMPTY_ACTION;
                    // Only the subscribe hook is real; every other peek callback is a no-op.
                    MaybePeek peek = new MaybePeek<>(details, onSubscribe, emptyConsumer, emptyConsumer,
                            emptyAction, emptyAction, emptyAction);
                    // The runner fires once after success, empty completion, error or disposal of
                    // the fetch.
                    MaybeDoFinally withFinally = new MaybeDoFinally<>(peek, new app.account.ActionRunner
                            (
                                    couponFlow,
                                    22
                            ));
                    // The fetched details are combined with the original stop address; an empty
                    // fetch completes without calling the mapper.
                    maybeRequestorCouponDetails = new MaybeMap<>(withFinally, new DetailsMapper(
                            0,
                            stopAddress
                    ));
                }

                return maybeRequestorCouponDetails;
            }
            default: {
                WalletPresenter paymentPresenter = (WalletPresenter) context;
                Optional selection = (Optional) input;

                // No selection becomes a pair of nulls, so the request then carries a null account
                // id and a null label.
                Pair selected = (Pair) selection.orElse(new Pair(null, null));
                trip.Trip tripState = paymentPresenter.tripState;
                // The amount comes from the trip's price and currency, while the type is always
                // CREDIT_CARD.
                FeeItem fee = ZoneUtils.toFee(tripState.price(), tripState.currency());
                core.PaymentScreen screen = (main.MainScreen) paymentPresenter.getView();
                PaymentRequest req = new PaymentRequest();
                req.accountId = tripState.order().accountId;
                req.type = PaymentType.CREDIT_CARD;
                req.amount = fee;
                req.selectedAccountId = (AccountId) selected.first;
                req.selectedLabel = (String) selected.second;

                return screen.submit(req);
            }
        }
    }

    /**
     * Ignores index; the context must be the app strings. Header kind ordinal 0 gives the primary
     * title and 1 the secondary; any other ordinal sets null text.
     */
    @Override
    public void bindText(binding.Item view, adapter.ItemView model) {
        strings.AppStrings string = (strings.AppStrings) context;
        sections.SectionHeader header = (sections.SectionHeader) view;
        sections.SectionView sectionView = (sections.SectionView) model;

        String text = null;
        switch (enums.EnumOrdinals.ordinal(header.kind)) {
            case 0 -> text = string.primarySectionTitle();
            case 1 -> text = string.secondarySectionTitle();
        }

        ((holders.SectionHolder) sectionView).label.setText(text);
    }

    /**
     * Index 0 binds a price line and every other index binds a payment row.
     */
    @Override
    public void bindView(Object view, binding.ViewHolder viewHolder) {
        switch (index) {
            case 0: {
                PriceLineBinder priceBinder = (PriceLineBinder) context;
                PriceLine model = (PriceLine) view;
                PriceLineView binding = (PriceLineView) viewHolder;

                localization.LocaleHolder locale = priceBinder.locale;
                strings.AppStrings appStrings = locale.provider
                        .strings(null);

                String title = null;
                String text;

                // -1 marks a line without an amount
                if (model.amount != -1L) {
                    // The amount is converted before currency formatting; the formatted value is
                    // then placed into the title text for the line's mode.
                    long subtotalWithTax = priceBinder.converter.convert(model.amount);
                    text = locale.provider
                            .formats()
                            .currencyFormat
                            .format(Long.valueOf(subtotalWithTax));
                    // Modes with ordinals 0, 1 and 2 map to the starting, fixed and estimated
                    // wordings; any other ordinal leaves the title null.
                    switch (model.mode.ordinal()) {
                        case 0 -> title = appStrings.startingPrice(text);
                        case 1 -> title = appStrings.fixedPrice(text);
                        case 2 -> title = appStrings.estimatedPrice(text);
                    }
                } else {
                    // Same mapping of modes as above, but with the wordings used when no amount is
                    // known.
                    switch (model.mode.ordinal()) {
                        case 0 -> title = appStrings.startingPriceAbsent();
                        case 1 -> title = appStrings.fixedPriceAbsent();
                        case 2 -> title = appStrings.estimatedPriceAbsent();
                    }
                }

                // The title is set even when it is null, which happens for an unmatched mode.
                PriceLineHolder binding_ = (PriceLineHolder) binding;
                ((widgets.TextRow) binding_.title.getValue()).setValue(title);
                // text is reused for each note. Each note is hidden when its own
                // text is null or empty.
                lazy.LazyValue view1 = binding_.primaryNote;
                ((widgets.TextRow) view1.getValue()).setValue(text = model.primaryNote);
                ((widgets.TextRow) view1.getValue()).setVisible(StringUtils.isNotEmpty(text));
                lazy.LazyValue view2 = binding_.secondaryNote;
                ((widgets.TextRow) view2.getValue()).setValue(text = model.secondaryNote);
                ((widgets.TextRow) view2.getValue()).setVisible(StringUtils.isNotEmpty(text));

                break;
            }
            default: {
                paymentrows.PaymentRowBinder rowBinder = (paymentrows.PaymentRowBinder) context;
                PaymentRow row = (PaymentRow) view;
                rowviews.PaymentRowView binding = (rowviews.PaymentRowView) viewHolder;

                String text = null;
                // A row without a type stands for adding a new method and takes its title from the
                // common strings.
                if (row.type == null) {
                    text = rowBinder.commonStrings().newMethodTitle();
                } else {
                    switch (row.type.ordinal()) {
                        // Ordinal 1 is a card, titled with its suffix when one exists or with a
                        // generic title otherwise. Ordinal 5 uses the alternative-method title,
                        // and every other type shows its enum name.
                        case 1 -> {
                            String cardSuffix =
                                    row.cardSuffix;
                            text =
                                    StringUtils.isNotEmpty(cardSuffix) ?
                                            rowBinder.resources.strings().cardTitle(cardSuffix) :
                                            rowBinder.resources.strings().genericCardTitle();
                        }
                        case 5 -> text = rowBinder.resources.strings().alternativeMethodTitle();
                        default -> text = row.type.toString();
                    }
                }
                widgets.TextRow view1 = ((PaymentRowHolder) binding).title;
                view1.setText(text);


                widgets.TextRow view2 = ((PaymentRowHolder) binding).subtitle;
                // The text variable is reused; the subtitle is the row's details run through the
                // formatters.
                text = rowBinder.resources.formatters().format(row.details);
                view2.setText(text);

                break;
            }
        }
    }
}

/*
 * Exercises FunctionDispatcher, which takes a target object and an integer index and, through
 * apply, bindView or bindText, runs the behaviour that index selects on that target. Each test
 * builds its targets by hand and checks three things: the returned value, fields changed on the
 * target, and log entries captured by Robolectric's ShadowLog. Index numbers are tied to the
 * target type, so index 0 means one thing on RecipientPresenter and another on PriceLineBinder. Rx
 * results are subscribed through the test helper, and log priorities are read back in the order
 * they were written.
 */
package app.dispatch;

import static android.util.Log.*;
import static java.util.Arrays.asList;
import static menu.MenuItem.*;
import static org.junit.Assert.*;
import static trip.PriceType.*;


import android.location.Address;
import android.location.Location;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;
import api.Order;
import app.gateway.PaymentGateway;
import app.model.ResultCode;
import app.tuples.Pair;
import booking.FarePresenter;
import booking.ItemsPresenter;
import conversion.DocumentsMapper;
import conversion.ItemsMapper;
import conversion.ResultConverter;
import domain.PaymentType;
import domain.TripStatus;
import geo.AndroidGeocoder;
import geo.NearbyPlacesLoader;
import holders.*;
import io.reactivex.rxjava3.core.*;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.subjects.*;
import java.util.*;
import java.util.concurrent.CancellationException;
import java.util.stream.Collectors;
import lazy.LazyValue;
import model.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import payment.PaymentKind;
import payments.PaymentEvent;
import payments.PaymentResult;
import places.PlaceBuffer;
import plans.PaymentPlan;
import recipient.RecipientPresenter;
import recipient.RecipientView;
import regions.FixedPrice;
import regions.RegionInfoLoader;
import regions.RouteItem;
import regions.TimeZoneResolver;
import requests.RequestPresenter;
import requests.RequestView;
import resources.ResourceProvider;
import search.SearchPresenter;
import selection.PlanSelection;
import trip.*;
import values.ExpiryDate;
import widgets.TextInput;
import widgets.TextRow;

@RunWith(RobolectricTestRunner.class)
public class FunctionDispatcherTest {
    /**
     * A fresh dispatcher is built for each call, so no state carries over from one call to the
     * next. Any throwable from the call propagates to the test.
     */
    static Object apply(Object context, int index, Object input) throws Throwable {
        return new FunctionDispatcher(context, index).apply(input);
    }

    /**
     * The AssertionError is thrown after the try block, so this method's own catch cannot swallow
     * it. A call that succeeds therefore fails the test.
     */
    static Throwable error(Object context, int index, Object input) {
        try {
            apply(context, index, input);
        } catch (Throwable e) {
            return e;
        }
        throw new AssertionError("no error");
    }

    /**
     * Wraps a real EditText created against the Robolectric application, so hints and text set by
     * the code under test can be read back.
     */
    static TextInput input() {
        return new TextInput(new EditText(RuntimeEnvironment.getApplication()));
    }

    /**
     * Index i counts log entries for the tag from 0 in the order they were written. The priority
     * is asserted before the message is returned, so a wrong level fails here.
     */
    static String log(String tag, int i, int type) {
        ShadowLog.LogItem item = ShadowLog.getLogsForTag(tag).get(i);
        assertEquals(type, item.type);
        return item.msg;
    }

    static PaymentPlan plan(String title, double amount) {
        PaymentPlan plan = new PaymentPlan();
        plan.title = title;
        plan.amount = amount;
        return plan;
    }

    /**
     * Index 11 runs on a FarePresenter whose order carries the given route. The input packs an
     * Optional zone and the plan list into an ExpiryDate, and the result is cast to PlanSelection.
     */
    static PlanSelection plans(RouteItem route, List plans) throws Throwable {
        FarePresenter presenter = new FarePresenter();
        presenter.order = new Order();
        presenter.order.route = route;
        return (PlanSelection) apply(presenter, 11, new ExpiryDate(Optional.of(new ZoneInfo()), plans));
    }

    @Test
    public void recipientHintAndDescriptionCut() throws Throwable {
        RecipientPresenter recipient = new RecipientPresenter();
        recipient.resources = new ResourceProvider(Locale.US);
        recipient.view = new RecipientView(input());
        EditText hint = ((RecipientView) recipient.view).recipientInput.view;
        // With a name present, index 0 stores the receiver, sets the input hint and returns true.
        // With an empty Optional it clears the hint and returns false.
        assertEquals(true, apply(recipient, 0, Optional.of("Ann")));
        assertEquals("Ann", recipient.receiver);
        assertEquals("Recipient phone number", hint.getHint().toString());
        assertEquals(false, apply(recipient, 0, Optional.empty()));
        assertNull(hint.getHint());

        RequestPresenter request = new RequestPresenter();
        request.maxDescriptionLength = 10;
        request.view = new RequestView(input());
        // The limit is 10. The text loses its leading spaces, giving "Leave at the door", and is
        // then cut to its first 10 characters, "Leave at t". The cut text is also written into the
        // description view.
        assertEquals(Optional.of("Leave at t"), apply(request, 1, Optional.of("  Leave at the door ")));
        assertEquals("Leave at t", ((RequestView) request.view).descriptionInput.view.getText().toString());
        Optional shortText = Optional.of(" Hi ");
        // Text within the limit comes back as the very same Optional instance, surrounding spaces
        // included.
        assertSame(shortText, apply(request, 1, shortText));
    }

    @Test
    public void gatewayResultsAndAccountLists() throws Throwable {
        // Index 2 unwraps the result code carried by the PaymentResult.
        assertEquals(ResultCode.OK, apply(new ResultConverter(), 2, new PaymentResult(ResultCode.OK)));

        PaymentGateway gateway = new PaymentGateway(null, null, null);
        // The handler prefixes its input, so the assertion shows that the event's value was passed
        // to it.
        gateway.handler = value -> "handled " + value;
        PaymentEvent event = new PaymentEvent();
        event.value = "paid";
        assertEquals("handled paid", apply(gateway, 3, event));

        AccountId id = new AccountId();
        AccountDocuments documents = new AccountDocuments();
        documents.accountId = id;
        documents.documents = asList("123.456-78");
        // Index 6 keeps the same account id object and removes the dots and hyphen, turning
        // "123.456-78" into "12345678".
        ExpiryDate mapped = (ExpiryDate) apply(new DocumentsMapper(), 6, documents);
        assertSame(id, mapped.first);
        assertEquals(asList("12345678"), mapped.second);
        AccountItems items = new AccountItems();
        items.accountId = id;
        items.items = asList(" Visa ");
        // Index 7 keeps the account id and trims the spaces around each item name.
        mapped = (ExpiryDate) apply(new ItemsMapper(), 7, items);
        assertSame(id, mapped.first);
        assertEquals(asList("Visa"), mapped.second);
    }

    @Test
    public void geocoderAddressAndNearbyPlaces() throws Throwable {
        AndroidGeocoder geocoder = new AndroidGeocoder();
        Address address = new Address(Locale.US);
        address.setLatitude(52.5);
        address.setLongitude(13.4);
        address.setThoroughfare("Main St");
        address.setLocality("Springfield");
        address.setCountryCode("US");
        address.setAddressLine(0, "1 Main St, Springfield");
        // Only the first address is used; the second, empty address does not affect the result.
        GeoAddress geo = (GeoAddress) apply(geocoder, 8, asList(address, new Address(Locale.US)));
        assertEquals(new model.PickupInfo(52.5, 13.4), geo.point);
        assertEquals("Main St", geo.thoroughfare);
        assertEquals("Springfield", geo.locality);
        assertEquals("US", geo.countryCode);
        assertEquals("1 Main St, Springfield", geo.addressLine);
        String message = "Error on geocoding on android platform.";
        // An empty list fails with this fixed message, and the same message is logged at INFO
        // under the geocoder's tag.
        assertEquals(message, error(geocoder, 8, Collections.emptyList()).getMessage());
        assertEquals(message, log("AndroidGeocoder", 0, Log.INFO));

        NearbyPlacesLoader loader = new NearbyPlacesLoader();
        PlaceBuffer buffer = new PlaceBuffer(new ArrayList<>(asList("cafe", "park")));
        // Index 9 returns the buffered places and then empties the buffer. The list is copied into
        // an ArrayList because the fixed-size list from asList could not be cleared.
        assertEquals(asList("cafe", "park"), apply(loader, 9, buffer));
        assertTrue(buffer.places.isEmpty());
        buffer = new PlaceBuffer(null);
        // A null place list causes a NullPointerException, which is wrapped in an error with a
        // fixed message and logged at ERROR. The buffer still ends with an empty list rather than
        // null.
        Throwable failed = error(loader, 9, buffer);
        assertEquals("Error on loading nearby places on android platform.", failed.getMessage());
        assertTrue(failed.getCause() instanceof NullPointerException);
        assertEquals(failed.getMessage(), log("NearbyPlacesLoader", 0, Log.ERROR));
        assertTrue(buffer.places.isEmpty());
    }

    @Test
    public void searchFilterItemsAndRegionFallback() throws Throwable {
        SearchPresenter search = new SearchPresenter();
        AccountId id = new AccountId();
        // Index 10 stores the id on the presenter and returns a Maybe that waits on the events
        // subject. A different AccountId is skipped, and the Maybe succeeds on the first event
        // equal to the stored id.
        TestObserver found = ((Maybe) apply(search, 10, id)).test();
        assertSame(id, search.accountId);
        search.events.onNext(new AccountId());
        search.events.onNext(id);
        found.assertResult(id);

        ItemsResponse response = new ItemsResponse();
        // A response with no items gives an Optional of an empty list. Otherwise each entry maps
        // to its title, or to its code when it has no title, as with "VAN".
        assertEquals(Optional.of(Collections.emptyList()), apply(new ItemsPresenter(), 13, response));
        FareEntry economy = new FareEntry();
        economy.title = "Economy";
        FareEntry van = new FareEntry();
        van.code = "VAN";
        response.items = asList(economy, van);
        assertEquals(Optional.of(asList("Economy", "VAN")), apply(new ItemsPresenter(), 13, response));

        // Index 14 turns an error into an Observable emitting one empty Optional.
        assertEquals(Optional.empty(), ((Observable) apply(new RegionInfoLoader(), 14, new Exception())).blockingSingle());
    }

    @Test
    public void farePlanSelection() throws Throwable {
        List plans = asList(plan("Low", 5), plan("Comfort", 20), plan("Economy", 12));
        // An empty plan list gives the shared PlanSelection.EMPTY, whatever the route.
        assertSame(PlanSelection.EMPTY, plans(new RouteItem(), Collections.emptyList()));
        // With no route, the plan list is passed through untouched and nothing is selected.
        PlanSelection noRoute = plans(null, plans);
        assertSame(plans, noRoute.plans);
        assertNull(noRoute.route);
        assertNull(noRoute.selected);

        RouteItem route = new RouteItem();
        route.fixedPrice = new FixedPrice();
        route.fixedPrice.amount = 25;
        // A fixed route price of 25 replaces the amount of the selected plan, "Low", which is both
        // first in the list and the cheapest.
        PaymentPlan fixed = plans(route, plans).selected;
        assertEquals("Low", fixed.title);
        assertEquals(25, fixed.amount, 0);

        // below the minimum price is dropped, the cheapest of the rest taken with the surge
        route = new RouteItem();
        route.minPrice = 8;
        route.surgeFactor = 1.5;
        // With minPrice 8, "Low" at 5 is dropped. Of Comfort at 20 and Economy at 12, Economy
        // wins, and 12 × 1.5 gives the expected 18.
        PlanSelection chosen = plans(route, plans);
        assertSame(route, chosen.route);
        assertEquals("Economy", chosen.selected.title);
        assertEquals(18, chosen.selected.amount, 0);
        // A minimum of 100 excludes every plan, so the selection falls back to PaymentPlan.EMPTY.
        route.minPrice = 100;
        assertSame(PaymentPlan.EMPTY, plans(route, plans).selected);
    }

    @Test
    public void timeZoneFallback() throws Throwable {
        TimeZoneResolver resolver = new TimeZoneResolver();
        resolver.point = "P1";
        // Index 12 treats a NoSuchElementException as zero results. It logs at INFO with the
        // stored point, clears that point and emits the default time zone.
        Observable zone = (Observable) apply(resolver, 12, new NoSuchElementException());
        assertEquals(TimeZone.getDefault().getID(), ((TimeZone) zone.blockingSingle()).getID());
        assertNull(resolver.point);
        assertEquals("Zero results for geocoding timezone in point: P1", log("TimeZoneResolver", 0, Log.INFO));
        resolver.point = "P2";
        // Any other error is logged at WARN with the point and the exception message appended.
        apply(resolver, 12, new IllegalStateException("down"));
        assertEquals("Error on geocoding timezone in point: P2 down", log("TimeZoneResolver", 1, Log.WARN));
        // A cancellation logs nothing, so the tag still holds only the two earlier entries.
        apply(resolver, 12, new CancellationException());
        assertEquals(2, ShadowLog.getLogsForTag("TimeZoneResolver").size());
    }

    /**
     * Picks the matching test() for Maybe or Completable; anything else is cast to Observable.
     */
    static TestObserver test(Object source) {
        return source instanceof Maybe ? ((Maybe) source).test()
                : source instanceof Completable ? ((Completable) source).test() : ((Observable) source).test();
    }

    /**
     * Returns only the log priorities for the tag, in the order they were written, for comparison
     * with lists such as ERROR, DEBUG.
     */
    static List<Object> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> (Object) item.type).collect(Collectors.toList());
    }

    /**
     * Unchecked cast: the input must be a List of Pair, and only each pair's first element is
     * kept.
     */
    static List<Object> firsts(Object pairs) {
        return ((List<Pair>) pairs).stream().map(pair -> pair.first).collect(Collectors.toList());
    }

    static TextRow row() {
        return new TextRow(new TextView(RuntimeEnvironment.getApplication()));
    }

    static String text(TextRow row) {
        return row.view.getText().toString();
    }

    @Test
    public void failedLookupsLogByStatusAndFallBack() throws Throwable {
        var search = new drivers.DriverSearch();
        // Index 15 handles three errors differently. A plain error emits a Pair with a null first.
        // STOP_SIGNAL completes with no value. A cancellation emits one value. Only the plain
        // error is logged, once, at ERROR.
        assertNull(((Pair) test(apply(search, 15, new Exception())).values().get(0)).first);
        test(apply(search, 15, drivers.DriverSearch.STOP_SIGNAL)).assertResult();
        test(apply(search, 15, new CancellationException())).assertValueCount(1);
        assertEquals(List.of(ERROR), logs("DriverSearch"));

        var loader = new regions.RegionInfoLoader();
        // Index 16 emits an empty Optional for both errors, but logs the plain error at ERROR and
        // the cancellation at DEBUG.
        test(apply(loader, 16, new Exception())).assertResult(Optional.empty());
        test(apply(loader, 16, new CancellationException())).assertResult(Optional.empty());
        assertEquals(List.of(ERROR, DEBUG), logs("RegionInfoLoader"));

        // Index 21 returns the empty Optional directly rather than as a stream, logging at WARN.
        assertEquals(Optional.empty(), apply(new addresses.AddressLookup(), 21, new Exception()));
        assertEquals(List.of(WARN), logs("AddressLookup"));
    }

    @Test
    public void pendingActionsRepositoryReviewThresholdAndThirdPartyId() throws Throwable {
        var launch = new presenter.LaunchPresenter(new presenter.LaunchRepository() {
            public Maybe load() { return null; }
        });
        launch.pendingActions.add(() -> { });
        // Index 17 returns a Completable that clears the pending actions only when subscribed.
        // That is why the list still holds one action until test() runs.
        Completable clear = (Completable) apply(launch, 17, app.AppEvent.STARTED);
        assertEquals(1, launch.pendingActions.size());
        clear.test().assertComplete();
        assertTrue(launch.pendingActions.isEmpty());

        var repository = new repositories.PaymentRepository(null, null);
        // Index 18 hands both present and empty Optionals back equal to the input.
        assertEquals(Optional.of("store"), apply(repository, 18, Optional.of("store")));
        assertEquals(Optional.empty(), apply(repository, 18, Optional.empty()));

        var shared = RuntimeEnvironment.getApplication().getSharedPreferences("r", 0);
        // The prompt's Prefs wrap this store, which holds an order count of 2.
        shared.edit().putInt("store_review_orders_count_tag", 2).commit();
        var prompt = new rating.ReviewPrompt();
        prompt.preferences = new storage.Prefs(shared);
        prompt.config = new config.FeatureFlags();
        // Under the default flags both answers are emitted.
        test(apply(prompt, 19, "rate")).assertResult("rate");
        test(apply(prompt, 19, "later")).assertResult("later");
        prompt.config.remote.values.put("review_orders_threshold", "3");
        // After the threshold is set to 3, with the stored count at 2, "later" completes with no
        // value.
        test(apply(prompt, 19, "later")).assertResult();

        // Index 20 on the string "pix" emits an input that matches it and completes empty for
        // "card".
        test(apply("pix", 20, "pix")).assertResult("pix");
        test(apply("pix", 20, "card")).assertResult();
    }

    @Test
    public void profileMenuStopDetailsScreenAndTripPaymentRequest() throws Throwable {
        // A full activity setup is needed so the application's session component exists; the
        // screen factory is taken from that session.
        var screen = Robolectric.buildActivity(main.MainScreen.class).setup().get();
        app.factory.ScreenFactory factory = ((app.PassengerApplication) screen.getApplication()).sessionComponent.session();

        var profile = new checkout.ProfilePresenter();
        profile.session = screen.getSession();
        profile.view = screen;
        // With no version, index 22 lists only the saved places and appearance items. After a
        // contact field is set and "2.0" is passed, the contact item and the update item are
        // appended in that order.
        assertEquals(List.of(SAVED_PLACES, APPEARANCE), firsts(apply(profile, 22, Optional.empty())));
        screen.contacts.viber = "+1";
        assertEquals(List.of(SAVED_PLACES, APPEARANCE, GET_IN_TOUCH, UPDATE_AVAILABLE),
                firsts(apply(profile, 22, Optional.of("2.0"))));

        var stop = new StopAddress();
        // Index 23 pushes a DetailScreen for the stop onto the factory's navigator with a
        // TO_BOTTOM transition. The returned Completable stays open until that screen is
        // dismissed.
        TestObserver closed = test(apply(new checkout.WalletHost(factory), 23, stop));
        var details = (wallet.DetailScreen) factory.navigator.stack.peek();
        assertSame(stop, details.address);
        assertEquals(nav.Transition.TO_BOTTOM, details.transition);
        closed.assertNotComplete();
        details.dismiss();
        closed.assertComplete();

        var trip = new Trip(new api.Order(), TripStatus.FINISHED);
        trip.order.accountId = new AccountId();
        trip.price = 12.5;
        trip.currency = "EUR";
        var payer = new app.wallet.WalletPresenter(new di.BaseDependencies(), trip);
        payer.tripView = new trip.TripView();
        // Showing the payer through the factory links it to the screen's paymentRequests stream.
        // The stream is subscribed before index 29 runs, so both requests are captured.
        factory.show(null, () -> payer);
        var sent = screen.paymentRequests.test();
        var card = new AccountId();
        // Index 29 completes for a selected card and for an empty Optional, sending one request
        // each.
        test(apply(payer, 29, Optional.of(new Pair(card, "Visa")))).assertComplete();
        test(apply(payer, 29, Optional.empty())).assertComplete();
        // The first request carries the trip's account id, credit card type, price 12.5 and the
        // selected card and label. The second has no selected account.
        var request = sent.values().get(0);
        assertSame(trip.order.accountId, request.accountId);
        assertEquals(PaymentType.CREDIT_CARD, request.type);
        assertEquals(12.5, request.amount.amount, 0);
        assertSame(card, request.selectedAccountId);
        assertEquals("Visa", request.selectedLabel);
        assertNull(sent.values().get(1).selectedAccountId);
    }

    static AccountOption option(AccountId id, PriceType type, double amount) {
        var option = new AccountOption();
        option.accountId = id;
        option.priceType = type;
        option.amount = amount;
        return option;
    }

    @Test
    public void walletEstimatesReviewSortAndRouteImages() throws Throwable {
        AccountId first = new AccountId(), second = new AccountId(), shown = new AccountId();
        var request = new estimates.EstimateRequest();
        request.point = new RoutePoint();
        // The map replaces the first account with the shown account in the result, while
        // sourceAccountId keeps the original.
        request.accountIds = Map.of(first, shown);
        var state = new wallet.WalletState();
        state.optionsByPoint.put(request.point, Map.of(
                PaymentType.WALLET, List.of(option(first, ESTIMATED, 5), option(second, FIXED, 7),
                        option(second, FIXED_ESTIMATED, 9)),
                PaymentType.CASH, List.of(option(first, ESTIMATED, 3))));
        // Index 24 reads the options stored for the request's point and gives two entries. The
        // first account's entry carries the shown id. The second account's entry has a null
        // accountId and the amount 9 of its FIXED_ESTIMATED option rather than its FIXED 7.
        var entries = ((EstimateList) apply(request, 24, state)).entries;
        assertEquals(2, entries.size());
        assertSame(shown, entries.get(0).accountId);
        assertSame(first, entries.get(0).sourceAccountId);
        assertNull(entries.get(1).accountId);
        assertEquals(9, entries.get(1).amount, 0);
        request.point = new RoutePoint();
        // A point with no stored options gives null entries, not an empty list.
        assertNull(((EstimateList) apply(request, 24, state)).entries);

        Map a = Map.of("rating", 5, "time", 2, "author", "b"), b = Map.of("rating", 5, "time", 1, "author", "z"),
                c = Map.of("rating", 3, "time", 0, "author", "a"), d = Map.of("rating", 5, "time", 1, "author", "a");
        // Expected order is rating descending, then time ascending, then author ascending. Rating
        // 5 comes before 3. Among the 5s, time 1 (d and b) precedes time 2 (a), and author "a"
        // puts d before b.
        assertEquals(List.of(d, b, a, c), apply(new feedback.ReviewManager(), 25, List.of(a, b, c, d)));

        var adapter = new content.RouteImageAdapter();
        RoutePoint cached = new RoutePoint(), missing = new RoutePoint();
        List<Object> asked = new ArrayList<>();
        // The stub loader records the points it was asked for and returns an image only for the
        // missing point.
        adapter.loader = (imageloading.ImageLoader) points -> {
            asked.addAll(points);
            return Observable.just(Map.of(missing, "loaded"));
        };
        // CACHE is static, so it outlives the adapter and is cleared before the final call. It is
        // keyed by each point's path list.
        content.RouteImageAdapter.CACHE.put(List.of("a"), "cached");
        test(apply(adapter, 26, List.of(new Pair(cached, List.of("a")), new Pair(missing, List.of("b")))))
                .assertResult(Map.of(cached, "cached"), Map.of(missing, "loaded"));
        assertEquals(List.of(missing), asked);
        // When every point is cached the loader is not called again, so only one point was ever
        // requested.
        test(apply(adapter, 26, List.of(new Pair(cached, List.of("a"))))).assertResult(Map.of(cached, "cached"));
        assertEquals(1, asked.size());
        content.RouteImageAdapter.CACHE.clear();
        // An empty input completes with no values.
        test(apply(adapter, 26, List.of())).assertResult();
    }

    @Test
    public void couponApplyAndStopDetailsShowProgressWhileRunning() throws Throwable {
        var cardFlow = new checkout.CardFlow(new di.ServiceLocator());
        cardFlow.renderer = new mvp.Renderer(null, 0);
        cardFlow.tripState = new Trip(new api.Order(), TripStatus.TRANSFERRING);
        var coupon = new promo.Coupon("A1");
        var applied = CompletableSubject.create();
        List<Object> sent = new ArrayList<>();
        // The stub records the trip and code it was given and returns a subject the test completes
        // by hand, so the in-progress state can be observed.
        cardFlow.couponService = (coupons.CouponService) (trip, code) -> {
            sent.add(trip);
            sent.add(code);
            return applied;
        };
        Map<Object, Object> shown = cardFlow.renderer.shown;
        Object adding = viewstate.CouponCommand.SHOW_COUPON_ADDING;
        // While the coupon request is pending, index 27 shows the coupon-adding state as true;
        // completion sets it back to false.
        TestObserver done = test(apply(cardFlow, 27, coupon));
        assertEquals(List.of(cardFlow.tripState, coupon), sent);
        assertEquals(true, shown.get(adding));
        applied.onComplete();
        done.assertComplete();
        assertEquals(false, shown.get(adding));

        var fetched = MaybeSubject.<PointDetails>create();
        List<PickupInfo> asked = new ArrayList<>();
        var flow = new checkout.CouponFlow(new di.ServiceLocator(), point -> {
            asked.add(point);
            return fetched;
        });
        var stop = new StopAddress();
        stop.position = new Location("gps");
        stop.position.setLatitude(1.5);
        stop.position.setLongitude(2.5);
        // Index 28 requests details for the stop's position (1.5, 2.5) and keeps busy true until
        // they arrive. It then stores them on the stop and emits the stop.
        TestObserver loaded = test(apply(flow, 28, stop));
        assertEquals(List.of(new PickupInfo(1.5, 2.5)), asked);
        assertTrue(flow.busy.getValue());
        var details = new PointDetails(asked.get(0));
        fetched.onSuccess(details);
        loaded.assertResult(stop);
        assertSame(details, stop.details);
        assertFalse(flow.busy.getValue());
        // Details are already on the stop, so the stop is returned without a second fetch.
        test(apply(flow, 28, stop)).assertResult(stop);
        assertEquals(1, asked.size());
    }

    @Test
    public void bindersShowPriceLinesPaymentRowsAndSectionTitles() {
        TextRow title = row(), primary = row(), secondary = row();
        var holder = new PriceLineHolder(new LazyValue(() -> title), new LazyValue(() -> primary),
                new LazyValue(() -> secondary));
        var res = new resources.ResourceProvider(Locale.US);
        // The converter multiplies by 10, so an amount of 125 shows as "~1,250.00" in the US
        // locale for an ESTIMATED line. The unset secondary note hides its row.
        var prices = new FunctionDispatcher(
                new PriceLineBinder(new localization.LocaleHolder(res), amount -> amount * 10), 0);
        var line = new PriceLine();
        line.amount = 125;
        line.mode = ESTIMATED;
        line.primaryNote = "toll";
        prices.bindView(line, holder);
        assertEquals("~1,250.00", text(title));
        assertEquals("toll", text(primary));
        assertEquals(android.view.View.GONE, secondary.view.getVisibility());
        // A STARTING line shows the fixed "Starting price" label instead of a number.
        line.amount = -1;
        line.mode = STARTING;
        prices.bindView(line, holder);
        assertEquals("Starting price", text(title));

        var rows = new FunctionDispatcher(new paymentrows.PaymentRowBinder(res), 1);
        var paymentRow = new PaymentRowHolder(row(), row());
        var method = new menu.PaymentRow();
        method.details = "details";
        List<String> titles = new ArrayList<>();
        // Rows of payment kind and card suffix. No kind gives the add prompt. A card shows its
        // suffix when one is set, and "Card" alone otherwise. Cash shows the constant name.
        for (Object[] kind : new Object[][] {{null, null}, {PaymentKind.CREDIT_CARD, "42"},
                {PaymentKind.CREDIT_CARD, null}, {PaymentKind.WALLET, null}, {PaymentKind.CASH, null}}) {
            method.type = (PaymentKind) kind[0];
            method.cardSuffix = (String) kind[1];
            rows.bindView(method, paymentRow);
            titles.add(text(paymentRow.title));
        }
        assertEquals(List.of("Add payment method", "Card **** 42", "Card", "Wallet", "CASH"), titles);
        // The subtitle shows the method's details text, checked after the last row was bound.
        assertEquals("details", text(paymentRow.subtitle));

        titles.clear();
        var section = new SectionHolder(row());
        for (int kind = 0; kind < 3; kind++) {
            // Header kinds 0, 1 and 2 give an empty label, "Recent" and "All".
            new FunctionDispatcher(new strings.AppStrings(), 0).bindText(new sections.SectionHeader(kind), section);
            titles.add(text(section.label));
        }
        assertEquals(List.of("", "Recent", "All"), titles);
    }
}

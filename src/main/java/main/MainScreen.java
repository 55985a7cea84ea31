package main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import actions.MenuAction;
import actions.MenuActionType;
import app.PassengerApplication;
import app.passenger.R;
import app.wallet.MainMenuViewModel;
import menu.MenuItem;
import viewstate.MenuCommand;

/**
 * The launcher screen: the root of the screens, holding the app info and the screen component. It
 * takes the app graph from the app, runs the main menu on it and shows the menu's items, one row
 * each; a row's click opens the item's screen.
 */
public class MainScreen extends hosts.ComponentHost implements core.PaymentScreen, app.sessions.SessionSource {
    public model.SupportContacts contacts;
    // trip payment requests submitted here, for the trip's payment flow to take
    public final io.reactivex.rxjava3.subjects.PublishSubject<trip.PaymentRequest> paymentRequests =
            io.reactivex.rxjava3.subjects.PublishSubject.create();

    @Override
    public Object submit(trip.PaymentRequest request) {
        return io.reactivex.rxjava3.core.Completable.fromAction(() -> paymentRequests.onNext(request));
    }

    public config.AppInfo appInfo;
    public components.ScreenComponent screenComponent;
    public model.Configuration configuration;
    public final di.ServiceLocator locator = new di.ServiceLocator();
    public MainMenuViewModel menu;
    public LinearLayout list;
    // the items the rows show
    List shownItems = Arrays.asList();
    // the wallet's transactions history and the checkout's merchants, that the wallet screens share
    public final app.history.HistoryProvider history = new app.history.HistoryProvider();
    public final app.checkout.CheckoutProvider checkout = new app.checkout.CheckoutProvider();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PassengerApplication application = (PassengerApplication) getApplication();
        appInfo = new config.AppInfo(getString(R.string.app_name), getString(R.string.app_link));
        configuration = new model.Configuration();
        configuration.becomeDriverUrl = getString(R.string.become_driver_url);
        contacts = new model.SupportContacts();
        locator.root = this;
        // The account screens take their parts from here; sign-in, which would name the user, is not part of this app.
        accountModule = application.accountModule;
        user = new model.UserInfo();
        screenComponent = new components.ScreenComponent(application.appComponent, locator);
        screenComponent.sessionComponent = application.sessionComponent;
        screenComponent.pricingComponent = application.appComponent;
        screenComponent.modulesProvider = scope.Lazies.memoize(components.ModuleDependencies::new);
        screenComponent.paymentMethodService = application.paymentMethodService;
        screenComponent.menuInteractor = new interactors.MenuInteractor(Arrays.asList(MenuItem.PROFILE, MenuItem.WALLET,
                MenuItem.TRIPS, MenuItem.PROMOTIONS, MenuItem.TRANSACTIONS, MenuItem.SETTINGS, MenuItem.BECOME_DRIVER));
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        setContentView(list);
        // The menu is the main screen's own, so no other presenter hosts the screens it opens.
        menu = new MainMenuViewModel(locator, null);
        menu.renderer = menu.createComponent((mvp.Session) application.appComponent.sessionProvider.get());
        menu.renderer.onRender = this::show;
        menu.onStart();
        application.sessionComponent.session().navigator.host = this::start;
        application.sessionComponent.session().context.root = this;
    }

    @Override
    public mvp.Session getSession() {
        return (mvp.Session) ((PassengerApplication) getApplication()).appComponent.sessionProvider.get();
    }

    /** Attaches each presenter that the screens opened from here show to the app graph, then starts it. */
    void start(nav.Screen screen) {
        PassengerApplication app = (PassengerApplication) getApplication();
        app.di.ScreenDependencies dependencies = new app.di.ScreenDependencies(this, app.appComponent, app.sessionComponent,
                app.appComponent, new app.checkout.FlowState(), app.paymentMethodService, new app.checkout.TopUpStages(), history, checkout);
        if (screen instanceof app.presenter.BasePresenter screenPresenter) {
            screenPresenter.injectDependencies(dependencies);
            screenPresenter.subscribeStreams();
        } else if (screen instanceof presentation.BasePresenter storePresenter) {
            storePresenter.onInit(dependencies);
            storePresenter.onStart();
        } else if (screen instanceof presenter.BasePresenter tripPresenter) {
            tripPresenter.view = this;
            tripPresenter.bind(new binding.BindArgs(app.appComponent, new cardinjection.PaymentComponent(app.appComponent.pricingRepository(),
                    app.paymentMethodService.accountResolver), app.sessionComponent));
            tripPresenter.onStart();
        } else if (screen instanceof presenters.BasePresenter listPresenter) {
            listPresenter.attach(screenComponent);
            listPresenter.onStart();
        } else if (screen instanceof mvp.BasePresenter editPresenter) {
            editPresenter.renderer = new mvp.Renderer(getSession(), editPresenter.stateFactory.index);
            editPresenter.onStart();
        } else if (screen instanceof routes.PaymentScreen payment) {
            // a wallet order's payment screen pays the order
            payment.pay(app.paymentMethodService);
        }
    }

    @Override
    protected void onDestroy() {
        menu.disposables.dispose();
        super.onDestroy();
    }

    /**
     * Shows the menu's items, counting a showing of become-driver when its row comes onto the screen
     * (not on a re-render of the rows shown), and opens a link it is given.
     */
    void show() {
        List items = (List) menu.renderer.shown.get(MenuCommand.SET_MENU_ITEMS);
        items = items == null ? Arrays.asList() : items;
        list.removeAllViews();
        for (Object item : items) {
            TextView row = new TextView(this);
            row.setText(((MenuItem) item).name());
            row.setOnClickListener(v -> menu.handleEvent(new MenuAction(MenuActionType.ITEM_CLICK, item)));
            list.addView(row);
            if (item == MenuItem.BECOME_DRIVER && !shownItems.contains(item)) {
                menu.handleEvent(new MenuAction(MenuActionType.BECOME_DRIVER_SHOWN, true));
            }
        }
        shownItems = items;
        String url = (String) menu.renderer.shown.remove(MenuCommand.OPEN_URL);
        if (url != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}

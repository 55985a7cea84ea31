/*
 * One presenter class serves two menu screens, chosen by the constructor's selector. Variant 0 is
 * a promo menu with coupon and referral items. Every other variant is a profile menu with
 * user-info and documents items. attach sets the renderer and screenFactory, and the navigation in
 * handleEvent needs screenFactory. onStart emits the item list for the variant. handleEvent maps
 * exit actions to close() and item clicks to screenFactory.open. Only variant 1 gets its own
 * transition.
 */
package app.wallet;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MenuItemsPresenter extends presenters.BasePresenter {
    /**
     * In every method, 0 selects the promo behaviour and any other value selects the profile
     * behaviour. The value 1 also changes the constructor and getTransition.
     */
    public final int variant;
    public app.factory.ScreenFactory screenFactory;

    public MenuItemsPresenter(di.ServiceLocator locator, int selector) {
        super(locator);
        this.variant = selector;
        // Variant 1 starts without a view factory. Every non-zero variant has viewFactory replaced
        // by ObjectPool 15 in onStart anyway.
        if (selector != 1) {
            viewFactory = new views.ScreenViewFactory(22);
        }
    }

    @Override
    public final void handleEvent(mvp.Event event) {
        int selector = this.variant;
        CompositeDisposable disposables = this.disposables;
        switch (selector) {
            case 0:
                actions.PromoAction action = (actions.PromoAction) event;
                int ordinal = ((actions.PromoActionType) action.type).ordinal();
                // In the promo menu, action ordinal 0 closes the screen and ordinal 1 carries a
                // PromoItem. Item ordinal 0 opens supplier screen 15 and ordinal 1 opens supplier
                // screen 11. Any other value does nothing.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        int ordinal2 = ((promo.PromoItem) action.payload).ordinal();
                        if (ordinal2 != 0) {
                            if (ordinal2 == 1) {
                                app.factory.ScreenFactory factory = this.screenFactory;
                                Disposable subscribeMenuAction = factory.open(this, new app.factory.SimpleScreenSupplier(factory, 11), new navigation.ScreenResultHandler(factory, 0)).subscribe();
                                disposables.addAll(subscribeMenuAction);
                            }
                        } else {
                            app.factory.ScreenFactory factory = this.screenFactory;
                            disposables.addAll(factory.open(this, new app.factory.SimpleScreenSupplier(factory, 15), new navigation.ScreenResultHandler(factory, 6)).subscribe());
                        }
                    }
                } else {
                    close();
                }
                break;
            default:
                // The profile menu follows the same pattern: ordinal 0 closes and ordinal 1
                // carries a ProfileItem. Item 0 opens a screen that ArgsSupplier 26 builds from
                // the root configuration. Item 1 opens supplier screen 10 with a close handler
                // instead of a result handler.
                actions.ProfileAction action2 = (actions.ProfileAction) event;
                int ordinal3 = ((actions.ProfileActionType) action2.type).ordinal();
                if (ordinal3 != 0) {
                    if (ordinal3 == 1) {
                        int ordinal4 = ((profile.ProfileItem) action2.payload).ordinal();
                        if (ordinal4 == 0) {
                            app.factory.ScreenFactory factory = this.screenFactory;
                            model.Configuration configuration = ((main.MainScreen) getRoot()).configuration;
                            Disposable disposable = factory.open(this, new base.ArgsSupplier(26, factory, configuration), new navigation.ScreenResultHandler(factory, 3)).subscribe();
                            disposables.addAll(disposable);
                        } else if (ordinal4 == 1) {
                            app.factory.ScreenFactory factory2 = this.screenFactory;
                            Disposable subscribeMenuAction2 = factory2.open(this, new app.factory.SimpleScreenSupplier(factory2, 10), new navigation.ScreenCloseHandler(factory2, 29)).subscribe();
                            disposables.addAll(subscribeMenuAction2);
                        }
                    }
                } else {
                    close();
                }
                break;
        }
    }

    @Override
    public final void onStart() {
        int selector = this.variant;
        switch (selector) {
            case 0:
                super.onStart();
                // The promo list is a fixed-size Arrays.asList view in the order COUPON, REFERRAL.
                // The profile list below is copied into an ArrayList, so only that list can be
                // resized by whoever receives it.
                List<promo.PromoItem> homeMenuItems = Arrays.asList(promo.PromoItem.COUPON, promo.PromoItem.REFERRAL);
                emit(viewstate.PromoCommand.SHOW_ITEMS, homeMenuItems);
                break;
            default:
                super.onStart();
                // The replacement runs after super.onStart, so the ObjectPool is used only from
                // this point on.
                this.viewFactory = new ObjectPool(15);
                List<profile.ProfileItem> menuItems = new ArrayList<>(Arrays.asList(profile.ProfileItem.USER_INFO, profile.ProfileItem.DOCUMENTS));
                emit(viewstate.ProfileCommand.SHOW_PROFILE_ITEMS, menuItems);
                break;
        }
    }

    @Override
    public final void attach(components.ScreenComponent builder) {
        int selector = this.variant;
        switch (selector) {
            case 0:
                mvp.Session session = (mvp.Session) ((app.injection.AppComponent) builder.appComponent).sessionProvider.get();
                // Both variants build the renderer from the same session passed twice. Only the
                // renderer kind differs: 0 for promo and 12 for profile.
                this.renderer = render.Renderers.create(session, session, 0);
                app.payments.SessionComponent sessionComponent = (app.payments.SessionComponent) builder.sessionComponent;
                app.factory.ScreenFactory factory = sessionComponent.session();
                // The factory is checked before it is stored, because both event branches call
                // screenFactory.open without a null check.
                checks.NullChecks.requireValue(factory);
                this.screenFactory = factory;
                break;
            default:
                mvp.Session session2 = (mvp.Session) ((app.injection.AppComponent) builder.appComponent).sessionProvider.get();
                this.renderer = render.Renderers.create(session2, session2, 12);
                app.payments.SessionComponent sessionComponent2 = (app.payments.SessionComponent) builder.sessionComponent;
                app.factory.ScreenFactory factory2 = sessionComponent2.session();
                checks.NullChecks.requireValue(factory2);
                this.screenFactory = factory2;
                break;
        }
    }

    @Override
    public final nav.Transition getTransition() {
        int selector = this.variant;
        switch (selector) {
            // Variant 1 slides left to right. All other variants return the inherited transition
            // field.
            case 1:
                return nav.Transition.LEFT_TO_RIGHT;
            default:
                return transition;
        }
    }
}

/*
 * A java.util.function.Function whose behaviour is fixed by the integer kind given at
 * construction, and apply switches on that kind. Most cases cast the input to a concrete screen
 * activity and return the current value of one of its holders through getValue(). Other cases read
 * one field from a state or row, or build a new object: a location-result Action, a payment row
 * state or a TaxiOption. The input's runtime type must match what the chosen kind expects, or a
 * cast throws ClassCastException.
 */
package app.passenger.functions;

import actions.Action;
import actions.ActionType;

import app.badge.BaseItem;
import app.bindings.Listener;

import types.ItemType;

import com.multibrains.taxi.passenger.view.CustomerSettingsActivity;
import com.multibrains.taxi.passenger.view.CustomerTopUpByCouponActivity;
import com.multibrains.taxi.passenger.view.PassengerSelectAddressActivity;
import com.multibrains.taxi.passenger.view.PassengerSelectCouponActivity;
import com.multibrains.taxi.passenger.view.PassengerSelectOnMapActivity;
import com.multibrains.taxi.passenger.view.PassengerSelectPaymentActivity;
import com.multibrains.taxi.passenger.view.PassengerTaxiOptionsActivity;

import coupon.CouponScreen;
import coupon.CouponState;

import customersettings.SettingsScreen;
import customersettings.SettingsState;

import java.util.function.Function;

import listing.Row;

import locationservices.LocationResult;

import payment.PaymentMethod;

import cards.PaymentOption;

import paymentlist.CreditCardState;
import paymentlist.OtherPaymentState;
import paymentlist.PaymentScreen;
import paymentlist.PaymentSource;
import paymentlist.PaymentState;

import screen.Screen;

import selection.OptionSelection;
import selection.PaymentSelection;

import selectonmap.MapScreen;

import taxioptions.TaxiOption;
import taxioptions.TaxiOptionsScreen;

public final class SelectorFunction implements Function {

    /**
     * Picks the branch of apply and never changes after construction. Values outside 0 to 28 fall
     * to the default branch.
     */
    public final int kind;

    public SelectorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Function compose(Function before) {
        // Delegates to the interface default, so composition works as it does for any Function.
        return Function.super.compose(before);
    }

    @Override
    public Function andThen(Function after) {
        return Function.super.andThen(after);
    }

    @Override
    public Object apply(Object object) {
        // Many cases cast twice, first to an interface and then to a concrete activity, and the
        // object must satisfy both casts.
        switch (kind) {
            case 0: {
                // Kinds 0 and 1 read the pickup or dropoff address from the address state's
                // current value.
                return ((PassengerSelectAddressActivity) (ActivityScope) object).addressState.getValue().pickupAddress;
            }

            case 1: {
                return ((PassengerSelectAddressActivity) (ActivityScope) object).addressState.getValue().dropoffAddress;
            }

            case 2: {
                return ((Row) object).value;
            }

            case 3: {
                return ((PassengerSelectCouponActivity) (CouponScreen) object).controller.getValue();
            }

            case 4: {
                return ((CouponState) object).coupon;
            }

            case 5: {
                return ((PassengerSelectOnMapActivity) (MapScreen) object).mapPresenter.getValue();
            }

            case 6: {
                return ((PassengerSelectOnMapActivity) (MapScreen) object).mapState.getValue();
            }

            case 7: {
                return ((PassengerSelectOnMapActivity) (MapScreen) object).bottomSheetPresenter.getValue();
            }

            case 8: {
                return ((PassengerSelectOnMapActivity) (MapScreen) object).headerPresenter.getValue();
            }

            case 9: {
                return ((PassengerSelectOnMapActivity) (MapScreen) object).mapConfig.getValue();
            }

            case 10: {
                return ((PassengerSelectOnMapActivity) (MapScreen) object).mapSettings.getValue();
            }

            case 11: {
                return ((PassengerSelectOnMapActivity) (MapScreen) object).actionHandler.getValue();
            }

            case 12: {
                // Kind 12 reads no field. It wraps the incoming LocationResult in a
                // PROCESS_LOCATION_SERVICES_RESULT action.
                return new Action(ActionType.PROCESS_LOCATION_SERVICES_RESULT, (LocationResult) object);
            }

            case 13: {
                return ((Screen) (PaymentScreen) object).getView();
            }

            case 14: {
                return ((PassengerSelectPaymentActivity) (PaymentScreen) object).actionHandler.getValue();
            }

            case 15: {
                return ((PassengerSelectPaymentActivity) (PaymentScreen) object).secondaryActionHandler.getValue();
            }

            case 16: {
                return ((PassengerSelectPaymentActivity) (PaymentScreen) object).controller.getValue();
            }

            case 17: {
                // Kind 17 turns a PaymentSelection into a row state chosen by its method kind, and
                // every result carries the selected flag.
                PaymentSelection selection = (PaymentSelection) object;
                PaymentMethod method = selection.method;
                boolean selected = selection.selected;
                // This switches on the ordinal, so reordering the enum's constants changes which
                // branch runs. Ordinals 2 and 4, and any above 6, fall through to the exception
                // below.
                switch (method.kind.ordinal()) {
                    case 0: {
                        return new PaymentState(method, PaymentSource.CASH, selected);
                    }
                    case 1: {
                        PaymentOption option = selection.option;
                        // A card method with no chosen option becomes an empty-card placeholder
                        // row instead of a CreditCardState.
                        if (option == null) {
                            return new PaymentState(method, PaymentSource.CREDIT_CARD_EMPTY, selected);
                        }
                        // Only this branch passes the preferred and saved flags through.
                        return new CreditCardState(option, method, selection.preferred, selected, selection.saved);
                    }
                    case 3: {
                        return new PaymentState(method, PaymentSource.TERMINAL, selected);
                    }
                    case 5: {
                        return new PaymentState(method, PaymentSource.WALLET, selected);
                    }
                    case 6: {
                        return new OtherPaymentState(selection.method, selected);
                    }
                }
                throw new IllegalArgumentException("Unsupported payment method: " + selection.method.kind);
            }

            case 18: {
                return ((CustomerSettingsActivity) (SettingsScreen) object).bottomSheetPresenter.getValue();
            }

            case 19: {
                return ((CustomerSettingsActivity) (SettingsScreen) object).controller.getValue();
            }

            case 20: {
                return ((SettingsState) object).settings;
            }

            case 21: {
                // Kinds 21 and 22 do the same thing: they return the BaseItem's type cast to
                // ItemType.
                return (ItemType) ((BaseItem) object).type;
            }

            case 22: {
                return (ItemType) ((BaseItem) object).type;
            }

            case 23: {
                return ((Screen) (TaxiOptionsScreen) object).getView();
            }

            case 24: {
                return ((PassengerTaxiOptionsActivity) (TaxiOptionsScreen) object).actionHandler.getValue();
            }

            case 25: {
                return ((PassengerTaxiOptionsActivity) (TaxiOptionsScreen) object).secondaryActionHandler.getValue();
            }

            case 26: {
                return ((PassengerTaxiOptionsActivity) (TaxiOptionsScreen) object).controller.getValue();
            }

            case 27: {
                return ((TaxiOption) object).option;
            }

            case 28: {
                OptionSelection selection = (OptionSelection) object;
                // Kind 28 builds a TaxiOption from a selection, and kind 27 reads the option back
                // out of one.
                return new TaxiOption(selection.option, selection.selected);
            }

            default: {
                // Every kind not listed above, negative values included, ends here and reads the
                // top-up-by-coupon activity's bottom-sheet presenter.
                return ((CustomerTopUpByCouponActivity) (Listener) object).bottomSheetPresenter.getValue();
            }
        }
    }
}

/*
 * A single function class that reads one view or value off a screen object, chosen by the integer
 * fixed at construction. Each selector casts its argument to the concrete activity or item type it
 * expects, so passing the wrong kind of object throws ClassCastException. Selectors 0–1 serve the
 * coupon top-up screen, 2–5 the transactions screen and 6–7 single transaction rows. Selectors 8
 * upward serve the passenger trip screen. Fields read through getValue() are unwrapped holders,
 * while the others are returned as they are.
 */
package app.bindings;

import app.transactions.TransactionHeader;
import app.transactions.TransactionItem;
import app.transactions.TransactionsScreen;
import app.tripbase.TripScreenHost;
import app.tripscreen.TripScreen;

import com.multibrains.taxi.passenger.view.CustomerTopUpByCouponActivity;
import com.multibrains.taxi.passenger.view.CustomerTransactionsActivity;
import com.multibrains.taxi.passenger.view.PassengerTripActivity;

import java.util.function.Function;

public final class ViewModelGetter implements Function {
    public final int selector;

    public ViewModelGetter(int selector) {
        this.selector = selector;
    }

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }

    // The selector picks which screen part is read from the given object.
    @Override
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                // Selectors 0 and 1 read the text and button widgets of the top-up screen. The
                // argument must be both a Listener and a CustomerTopUpByCouponActivity.
                return ((CustomerTopUpByCouponActivity) ((Listener) obj)).textWidget.getValue();
            case 1:
                return ((CustomerTopUpByCouponActivity) ((Listener) obj)).buttonWidget.getValue();
            case 2:
                // Selectors 2 to 5 need a CustomerTransactionsActivity and return the current
                // value of its list, header, summary and action holders.
                return ((CustomerTransactionsActivity) ((TransactionsScreen) obj)).listWidget.getValue();
            case 3:
                return ((CustomerTransactionsActivity) ((TransactionsScreen) obj)).headerDisplay.getValue();
            case 4:
                return ((CustomerTransactionsActivity) ((TransactionsScreen) obj)).summaryDisplay.getValue();
            case 5:
                return ((CustomerTransactionsActivity) ((TransactionsScreen) obj)).actionControl.getValue();
            case 6:
                // Selectors 6 and 7 need no screen. They return the content of a transaction row
                // or header.
                return ((TransactionItem) obj).content;
            case 7:
                return ((TransactionHeader) obj).content;
            case 8:
                // Selector 8 goes through the TripScreenHost interface rather than the concrete
                // activity. Every later selector casts to PassengerTripActivity.
                return ((TripScreenHost) ((TripScreen) obj)).getViews();
            case 9:
                // Selectors 9 to 13 read from tripViews(). Selectors 20 to 24 read the same-named
                // views from orderViews() instead, so picking the wrong range returns the other
                // group's view.
                return ((PassengerTripActivity) ((TripScreen) obj)).tripViews().driverView;
            case 10:
                return ((PassengerTripActivity) ((TripScreen) obj)).tripViews().vehicleView;
            case 11:
                return ((PassengerTripActivity) ((TripScreen) obj)).tripViews().etaView;
            case 12:
                return ((PassengerTripActivity) ((TripScreen) obj)).tripViews().statusView;
            case 13:
                // The trip's detailsView is lazy, so this branch unwraps it with getValue(); the
                // order's detailsView (selector 24) is the view itself.
                return ((PassengerTripActivity) ((TripScreen) obj)).tripViews().detailsView.getValue();
            case 14:
                return ((PassengerTripActivity) ((TripScreen) obj)).mainView();
            case 15:
                // Selector 15 returns the order views group itself. Selectors 16–18 and 20–25
                // return parts of it, and 19 is the separate panel widget.
                return ((PassengerTripActivity) ((TripScreen) obj)).orderViews();
            case 16:
                return ((PassengerTripActivity) ((TripScreen) obj)).orderViews().pickupView;
            case 17:
                return ((PassengerTripActivity) ((TripScreen) obj)).orderViews().dropoffView;
            case 18:
                return ((PassengerTripActivity) ((TripScreen) obj)).orderViews().priceView;
            case 19:
                return ((PassengerTripActivity) ((TripScreen) obj)).panelWidget.getValue();
            case 20:
                return ((PassengerTripActivity) ((TripScreen) obj)).orderViews().driverView;
            case 21:
                return ((PassengerTripActivity) ((TripScreen) obj)).orderViews().vehicleView;
            case 22:
                return ((PassengerTripActivity) ((TripScreen) obj)).orderViews().etaView;
            case 23:
                return ((PassengerTripActivity) ((TripScreen) obj)).orderViews().statusView;
            case 24:
                return ((PassengerTripActivity) ((TripScreen) obj)).orderViews().detailsView;
            case 25:
                return ((PassengerTripActivity) ((TripScreen) obj)).orderViews().actionsView;
            case 26:
                // Selector 26 returns the trip panel. Selectors 27 and 28 and the default read its
                // title, subtitle and button, so any value above 28, or any negative value,
                // returns the button view.
                return ((PassengerTripActivity) ((TripScreen) obj)).tripPanel.getValue();
            case 27:
                return ((PassengerTripActivity) ((TripScreen) obj)).tripPanel.getValue().titleView;
            case 28:
                return ((PassengerTripActivity) ((TripScreen) obj)).tripPanel.getValue().subtitleView;
            default:
                return ((PassengerTripActivity) ((TripScreen) obj)).tripPanel.getValue().buttonView;
        }
    }
}

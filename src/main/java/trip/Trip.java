/*
 * Holds one passenger trip on top of its stop source: the order, its status, the paying account
 * ids, fees, price, currency, details and payment list. The status lives in a subject that both
 * status() and state() read, while the other fields are plain mutable state set from outside.
 */
package trip;

import app.domain.FeeItem;

import domain.TripStatus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;

import payment.Payment;
import payment.PaymentStatus;
import payment.TripDetail;

/**
 * A passenger's trip: its order, status (state() emits each change), the accounts that may pay
 * for it, its fees and its payments in order.
 */
public class Trip extends sources.StopSource {
    public final api.Order order;
    /**
     * The subject keeps the latest status, so a new subscriber to state() first receives the
     * current one.
     */
    public final BehaviorSubject<TripStatus> states;
    public final ArrayList accountIds = new ArrayList();
    public final ArrayList<Payment> payments = new ArrayList<>();
    public FeeItem baseFee;
    public FeeItem payableFee;
    public FeeItem defaultFee;
    public TripDetail info;
    public double price;
    public String currency;

    public Trip(api.Order order, TripStatus status) {
        this.order = order;
        // Seeding the subject gives status() a value from the moment the trip is built.
        this.states = BehaviorSubject.createDefault(status);
    }

    public Observable state() {
        return states;
    }

    public TripStatus status() {
        return states.getValue();
    }

    public api.Order order() {
        return order;
    }

    /** The latest payment that is not PAID yet, or null. */
    public Payment activePayment() {
        // Scans from the end of the list, so for payments [A unpaid, B paid] it returns A.
        for (int i = payments.size() - 1; i >= 0; i--) {
            Payment payment = payments.get(i);
            if (payment.status != PaymentStatus.PAID) {
                return payment;
            }
        }
        // Also reached when the list is empty.
        return null;
    }

    public ArrayList accountIds() {
        // Returns the live list rather than a copy, so a caller's change alters the trip.
        return accountIds;
    }

    public ArrayList payments() {
        // Also the live list, so appending here changes what activePayment finds.
        return payments;
    }

    public FeeItem baseFee() {
        return baseFee;
    }

    public FeeItem payableFee() {
        return payableFee;
    }

    public FeeItem defaultFee() {
        return defaultFee;
    }

    public TripDetail info() {
        return info;
    }

    public double price() {
        return price;
    }

    public String currency() {
        return currency;
    }
}

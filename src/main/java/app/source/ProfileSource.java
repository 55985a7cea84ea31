package app.source;

import app.gateway.PaymentService;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** The user's payment profile as it changes (an Optional, empty until known), and the service payments go through. */
public class ProfileSource {
    public final PaymentService paymentService;
    public final BehaviorSubject profile = BehaviorSubject.createDefault(java.util.Optional.empty());

    public ProfileSource(PaymentService paymentService) {
        this.paymentService = paymentService;
    }

    public Observable observe() {
        return profile;
    }
}

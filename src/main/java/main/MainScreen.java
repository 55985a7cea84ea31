package main;

import android.app.Activity;

/** The launcher screen: the root of the screens, holding the app info and the screen component. */
public class MainScreen extends Activity implements core.PaymentScreen {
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
}

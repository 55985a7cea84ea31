package verification;

import android.app.Activity;
import android.content.Intent;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Optional;

/**
 * Verifies a phone number: opens the verification screen for the region and gives what that
 * screen posts to results (the verified number, or empty when it was left unverified).
 */
public final class PhoneVerifier {
    public static final String ACTION_VERIFY_PHONE = "app.action.VERIFY_PHONE";
    public static final int REQUEST_CODE = 4101;

    public final PublishSubject<Optional<Object>> results = PublishSubject.create();

    public Single<Optional<Object>> verify(Object requester, String regionCode, Activity activity) {
        return results.firstOrError().doOnSubscribe(d -> activity.startActivityForResult(
                new Intent(ACTION_VERIFY_PHONE).putExtra("region", regionCode), REQUEST_CODE));
    }
}

package verification;

import android.app.Activity;
import android.content.Intent;

import hosts.ComponentHost;

import io.reactivex.rxjava3.core.Single;

import java.util.Optional;

/**
 * Verifies a phone number: opens the verification screen for the region from the host screen and
 * gives the national number that screen gives back verified, or empty when it was left unverified.
 */
public final class PhoneVerifier {
    public static final String ACTION_VERIFY_PHONE = "app.action.VERIFY_PHONE";
    public static final String EXTRA_NATIONAL_NUMBER = "national_number";
    public static final int REQUEST_CODE = 4101;

    public Single<Optional<String>> verify(Object requester, String regionCode, Activity activity) {
        return ((ComponentHost) activity).results.filter(result -> result.first == REQUEST_CODE).firstOrError()
                .map(result -> Optional.ofNullable(result.second == null ? null : result.second.getStringExtra(EXTRA_NATIONAL_NUMBER)))
                .doOnSubscribe(d -> activity.startActivityForResult(
                        new Intent(ACTION_VERIFY_PHONE).putExtra("region", regionCode), REQUEST_CODE));
    }
}

package hosts;

import android.content.Intent;
import android.util.Pair;

import di.AccountModule;

import io.reactivex.rxjava3.subjects.PublishSubject;

import userhost.UserHost;

/** A user's screen that holds the account module its presenters take their parts from. */
public class ComponentHost extends UserHost {
    public AccountModule accountModule;
    // what the screens started from here for a result give back: request code and data (null unless OK)
    public final PublishSubject<Pair<Integer, Intent>> results = PublishSubject.create();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        results.onNext(Pair.create(requestCode, resultCode == RESULT_OK ? data : null));
    }
}

/*
 * Activity behind ScreenContract that sets its layout and finds its title, subtitle and value
 * views lazily. It gives its whole window as the view.
 */
package contract;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.badge.ScreenContract;
import app.passenger.R;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The activity behind ScreenContract: a title, a subtitle and a value.
 */
public class ContractScreen extends Activity implements ScreenContract {
    /**
     * Each view is found on first read and cached, so reads must follow onCreate's setContentView.
     */
    public final Lazy<TextView> titleText = LazyKt.lazy(() -> findViewById(R.id.title));
    public final Lazy<TextView> subtitleText = LazyKt.lazy(() -> findViewById(R.id.subtitle));
    public final Lazy<TextView> valueView = LazyKt.lazy(() -> findViewById(R.id.value));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract);
    }

    @Override
    public Object getView() {
        // The decor view is the top of the window's view tree, so the whole layout is handed over.
        return getWindow().getDecorView();
    }
}

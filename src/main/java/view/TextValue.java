package view;

import android.view.View;
import android.widget.TextView;

/** A text view showing one value as text. */
public class TextValue {
    public final TextView view;

    public TextValue(TextView view) {
        this.view = view;
    }

    /** A null value shows no text. */
    public void setValue(Object value) {
        view.setText(value != null ? value.toString() : null);
    }

    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}

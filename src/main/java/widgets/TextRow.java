package widgets;

import android.widget.TextView;

/** A text line of a row. */
public class TextRow extends view.TextValue {
    public TextRow(TextView view) {
        super(view);
    }

    public void setText(String text) {
        view.setText(text);
    }
}

package app.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The text of a screen, laid out in its activity's layout. */
public class TextWidget extends TextView {
    public TextWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package app.displays;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The summary line of the transactions screen. */
public class SummaryDisplay extends TextView {
    public SummaryDisplay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

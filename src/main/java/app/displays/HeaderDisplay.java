package app.displays;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The header of the transactions screen. */
public class HeaderDisplay extends TextView {
    public HeaderDisplay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package app.displays;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The details of a trip or order. */
public class DetailDisplay extends TextView {
    public DetailDisplay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

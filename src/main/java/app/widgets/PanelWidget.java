package app.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A screen's panel, laid out in its activity's layout. */
public class PanelWidget extends LinearLayout {
    public PanelWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

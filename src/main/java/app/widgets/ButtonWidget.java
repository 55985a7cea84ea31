package app.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** A screen's button, laid out in its activity's layout. */
public class ButtonWidget extends Button {
    public ButtonWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

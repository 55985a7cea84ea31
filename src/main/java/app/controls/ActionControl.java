package app.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** The action button of the transactions screen. */
public class ActionControl extends Button {
    public ActionControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

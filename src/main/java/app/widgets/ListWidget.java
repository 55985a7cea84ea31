package app.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** A screen's list, laid out in its activity's layout. */
public class ListWidget extends ListView {
    public ListWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package scroll;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/** Smooth-scrolls a list to one item. */
public final class ItemScroller extends LinearSmoothScroller {
    public ItemScroller(Context context) {
        super(context);
    }
}

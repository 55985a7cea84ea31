// Stand-in for androidx RecyclerView's LinearSmoothScroller (androidx.recyclerview:recyclerview, not
// served by Maven Central): scrolls its target item to the top of the list.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearSmoothScroller extends RecyclerView.SmoothScroller {
    public LinearSmoothScroller(Context context) {
    }
}

// Stand-in for androidx RecyclerView's LinearLayoutManager (androidx.recyclerview:recyclerview, not
// served by Maven Central): a vertical list, the layout RecyclerView's stand-in does.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }
}

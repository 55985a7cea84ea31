// Stand-in for androidx RecyclerView (androidx.recyclerview:recyclerview), which is not served by Maven
// Central: the members the app calls, working over android.view.ViewGroup. Item views are the list's
// children, laid one below another; a smooth scroll is done at once, as there are no frames to animate.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;

    private LayoutManager layout;

    public RecyclerView(Context context) {
        super(context);
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        if (layout != null) {
            layout.recyclerView = this;
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        measureChildren(widthSpec, heightSpec);
        super.onMeasure(widthSpec, heightSpec);
    }

    // Children stand in a vertical list, each as tall as it measured.
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int y = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, y, right - left, y + child.getMeasuredHeight());
            y += child.getMeasuredHeight();
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        public void startSmoothScroll(SmoothScroller scroller) {
            scroller.start(recyclerView);
        }
    }

    public abstract static class SmoothScroller {
        private int targetPosition = NO_POSITION;

        public void setTargetPosition(int targetPosition) {
            this.targetPosition = targetPosition;
        }

        // Scrolls the list so that the target item's view is at its top; nothing moves when no
        // item is at that position.
        void start(RecyclerView list) {
            View target = targetPosition == NO_POSITION ? null : list.getChildAt(targetPosition);
            if (target != null) {
                list.scrollTo(0, target.getTop());
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        // The item's position: the index of its view in the list, or NO_POSITION while in none.
        public final int getAdapterPosition() {
            ViewParent parent = itemView.getParent();
            return parent instanceof RecyclerView ? ((RecyclerView) parent).indexOfChild(itemView) : NO_POSITION;
        }
    }
}

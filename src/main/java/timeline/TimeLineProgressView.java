/*
 * Widget that drives a TimeLine view as a progress bar from a fractional numeric value.
 */
package timeline;

import android.app.Activity;
import android.view.View;

import com.multibrains.taxi.design.customviews.TimeLine;

import functional.Callback;

import kotlin.ranges.RangesKt;

import views.ProgressView;

import widgets.ViewWidget;

public final class TimeLineProgressView extends ViewWidget implements ProgressView {
    public TimeLineProgressView(Activity activity, int viewId) {
        super(activity, viewId);
    }

    @Override // ProgressView
    public final void setListener(Callback callback) {
    }

    @Override // ViewWidget, Widget
    public final void setValue(Object obj) {
        // Maps the fraction onto a 0 to 1000 scale by truncation: 0.4567 gives 456, and 1.5 gives
        // 1500, which is capped to 1000; only the upper bound is clamped.
        int progress = RangesKt.coerceAtMost((int) (((Number) obj).floatValue() * 1000), 1000);
        TimeLine timeLine = (TimeLine) this.view;
        // The max is set again on every call, so the 1000 scale holds whatever the view was
        // configured with.
        timeLine.setMax(1000);
        timeLine.setProgress(progress);
    }

    @Override // ViewWidget, Widget
    public final void setVisible(boolean visible) {
        // A hidden timeline keeps its layout space (INVISIBLE, unlike GONE).
        this.view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}

package widgets;

import android.app.Activity;
import android.view.View;

/**
 * Widget over one view of an activity's layout.
 */
public abstract class ViewWidget {

    public final View view;

    public ViewWidget(Activity activity, int viewId) {
        view = activity.findViewById(viewId);
    }

    public abstract void setValue(Object obj);

    public abstract void setVisible(boolean visible);
}

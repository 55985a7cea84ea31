package waypoint;

import android.view.View;
import android.widget.TextView;

/** The line under a stop, showing its data as text; hidden while there is none. */
public class WaypointFooter {
    public final TextView view;
    private Object data;

    public WaypointFooter(TextView view) {
        this.view = view;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
        view.setText(data != null ? data.toString() : null);
        view.setVisibility(data != null ? View.VISIBLE : View.GONE);
    }
}

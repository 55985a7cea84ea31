package view;

import android.view.View;
import android.widget.TextView;

/** A row's title text, with an optional subtitle line under it that is hidden while it has no text. */
public class TitleView {
    public final TextView title;
    public final TextView subtitle;

    public TitleView(TextView title, TextView subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public void update(String text) {
        title.setText(text);
    }

    public void updateSubtitle(String text) {
        subtitle.setText(text);
        subtitle.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }
}

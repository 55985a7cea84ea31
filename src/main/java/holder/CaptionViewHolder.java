package holder;

import binding.ViewStateTarget;

import view.TitleView;

/** A row of a title over a subtitle. */
public class CaptionViewHolder implements ViewStateTarget {
    public final TitleView title;
    public final TitleView subtitle;

    public CaptionViewHolder(TitleView title, TitleView subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}

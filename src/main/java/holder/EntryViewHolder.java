package holder;

import binding.ViewStateTarget;

import view.TitleView;

/** An entry row: a title over a subtitle. */
public class EntryViewHolder implements ViewStateTarget {
    public final TitleView title;
    public final TitleView subtitle;

    public EntryViewHolder(TitleView title, TitleView subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}

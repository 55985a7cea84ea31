package holder;

import binding.ViewStateTarget;

import view.TitleView;

/** A heading row: a title with its subtitle line. */
public class HeadingViewHolder implements ViewStateTarget {
    public final TitleView title;

    public HeadingViewHolder(TitleView title) {
        this.title = title;
    }
}

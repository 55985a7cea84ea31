package holder;

import binding.BindableView;

import view.TextValue;
import view.TitleView;

/** A section header row: its title and a badge beside it. */
public class SectionViewHolder implements BindableView {
    public final TitleView title;
    public final TextValue badge;

    public SectionViewHolder(TitleView title, TextValue badge) {
        this.title = title;
        this.badge = badge;
    }
}

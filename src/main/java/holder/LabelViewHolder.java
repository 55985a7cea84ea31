package holder;

import binding.BindableView;

import view.TitleView;

/** A row of one title. */
public class LabelViewHolder implements BindableView {
    public final TitleView title;

    public LabelViewHolder(TitleView title) {
        this.title = title;
    }
}

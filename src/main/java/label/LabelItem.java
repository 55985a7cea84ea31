package label;

import binding.BindableItem;

/** A list row of one title. */
public class LabelItem implements BindableItem {
    public final String title;

    public LabelItem(String title) {
        this.title = title;
    }
}

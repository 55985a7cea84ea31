package holder;

import binding.ViewStateTarget;

import holders.Holder;

/** A summary row; title and subtitle each hold the view.TextValue showing that line. */
public class SummaryViewHolder implements ViewStateTarget {
    public final Holder title;
    public final Holder subtitle;

    public SummaryViewHolder(Holder title, Holder subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}

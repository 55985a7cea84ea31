package holders;

import lazy.LazyValue;

/** A price line's row: its title and two notes (widgets.TextRow), made when first used. */
public class PriceLineHolder implements app.dispatch.PriceLineView {
    public final LazyValue title;
    public final LazyValue primaryNote;
    public final LazyValue secondaryNote;

    public PriceLineHolder(LazyValue title, LazyValue primaryNote, LazyValue secondaryNote) {
        this.title = title;
        this.primaryNote = primaryNote;
        this.secondaryNote = secondaryNote;
    }
}

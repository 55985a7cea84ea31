package holders;

/** A section header's row: its label. */
public class SectionHolder implements sections.SectionView {
    public final widgets.TextRow label;

    public SectionHolder(widgets.TextRow label) {
        this.label = label;
    }
}

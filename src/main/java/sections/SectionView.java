package sections;

/** The view of a section header. */
public interface SectionView extends adapter.ItemView {
}

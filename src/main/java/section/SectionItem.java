/*
 * Holds the fixed title text of one section header row for binding.
 */
package section;

import binding.BindableItem;

/** A section header row. */
public class SectionItem implements BindableItem {
    public final String title;

    public SectionItem(String title) {
        this.title = title;
    }
}

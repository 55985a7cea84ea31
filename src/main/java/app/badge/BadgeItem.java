/*
 * Badge list entry that adds a tag to the BaseItem fields and reports BadgeType.BADGE as its view
 * type.
 */
package app.badge;

import java.util.Objects;

public final class BadgeItem extends BaseItem {
    public final String tag;

    public BadgeItem(types.ItemType type, String name, String code, String tag) {
        super(type, name, code);
        this.tag = tag;
    }

    @Override // ListItem
    public final Object getViewType() {
        return BadgeType.BADGE;
    }

    @Override // ListItem
    public final boolean isContentSame(adapter.ListItem item) {
        // The cast assumes the other item is a BadgeItem, and any other class throws
        // ClassCastException; two null tags compare equal.
        if (!super.isContentSame(item) || !Objects.equals(this.tag, ((BadgeItem) item).tag)) {
            return false;
        }
        return true;
    }
}

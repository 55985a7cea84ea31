/*
 * Styled list entry that adds a tag to the BaseItem fields and reports BadgeType.STYLED as its
 * view type.
 */
package app.badge;

import java.util.Objects;

public final class StyledItem extends BaseItem {
    public final String tag;

    public StyledItem(types.ItemType type, String name, String code, String tag) {
        super(type, name, code);
        this.tag = tag;
    }

    @Override // ListItem
    public final Object getViewType() {
        return BadgeType.STYLED;
    }

    @Override // ListItem
    public final boolean isContentSame(adapter.ListItem item) {
        // The cast assumes a StyledItem and otherwise throws; tags compare with null-safe
        // equality.
        if (!super.isContentSame(item) || !Objects.equals(this.tag, ((StyledItem) item).tag)) {
            return false;
        }
        return true;
    }
}

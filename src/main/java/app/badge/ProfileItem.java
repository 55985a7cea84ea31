/*
 * Profile list entry with the fixed name IC_USER plus a code and tag, reporting BadgeType.PROFILE
 * as its view type.
 */
package app.badge;

import java.util.Objects;

public final class ProfileItem extends BaseItem {
    public final String tag;

    public ProfileItem(types.ItemType type, String code, String tag) {
        super(type, "IC_USER", code);
        this.tag = tag;
    }

    @Override // ListItem
    public final Object getViewType() {
        return BadgeType.PROFILE;
    }

    @Override // ListItem
    public final boolean isContentSame(adapter.ListItem item) {
        // The cast assumes a ProfileItem; tags compare with null-safe equality.
        if (!super.isContentSame(item) || !Objects.equals(this.tag, ((ProfileItem) item).tag)) {
            return false;
        }
        return true;
    }
}

/*
 * Common base for the list items, holding type, name, code and a hidden flag, and supplying the
 * identity and content checks that an adapter uses to compare old and new entries.
 */
package app.badge;

import java.util.Objects;

public abstract class BaseItem implements adapter.ListItem {
    public final Enum type;
    public final String name;
    public final String code;
    public final boolean hidden;

    public BaseItem(types.ItemType type, String name, String code) {
        this.type = type;
        this.name = name;
        this.code = code;
        // Being final and set only here, hidden is false for every item.
        this.hidden = false;
    }

    @Override // ListItem
    public boolean isContentSame(adapter.ListItem item) {
        BaseItem baseItem = (BaseItem) item;
        // Compares name and code with null-safe equality plus the hidden flag; the cast fails for
        // items not extending BaseItem.
        return Objects.equals(this.name, baseItem.name) && Objects.equals(this.code, baseItem.code) && this.hidden == baseItem.hidden;
    }

    @Override // ListItem
    public final boolean isSameItem(adapter.ListItem item) {
        // Identity needs the same concrete class and the same type constant by reference; name,
        // code and subclass tags are ignored here.
        if (item.getClass() == getClass() && this.type == ((BaseItem) item).type) {
            return true;
        }
        return false;
    }
}

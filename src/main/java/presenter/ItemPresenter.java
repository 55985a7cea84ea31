package presenter;

import app.badge.BaseItem;
import app.badge.ItemHandler;

/**
 * Binds a badge row's item to its view; ItemBinder hands every row to it.
 */
public interface ItemPresenter {
    void bindItem(BaseItem item, ItemHandler view);
}

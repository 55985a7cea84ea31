/*
 * Adapter binder that passes each bound item and its view to the presenter's bindItem, cast to
 * BaseItem and ItemHandler.
 */
package app.badge;

import adapter.Binder;
import adapter.ItemView;

import presenter.ItemPresenter;

public final class ItemBinder implements Binder {
    public final int position;
    public final ItemPresenter presenter;

    public ItemBinder(ItemPresenter presenter, int position) {
        this.position = position;
        this.presenter = presenter;
    }

    @Override // Binder
    public final void bind(Object obj, ItemView item) {
        // Both casts throw ClassCastException if the adapter passes objects of other types.
        BaseItem baseItem = (BaseItem) obj;
        ItemHandler itemHandler = (ItemHandler) item;
        this.presenter.bindItem(baseItem, itemHandler);
    }
}

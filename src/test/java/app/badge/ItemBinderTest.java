/*
 * Checks that an ItemBinder built with selector 3 passes the bound row and its view, as the same
 * instances, to the callback it was given at construction.
 */
package app.badge;

import static org.junit.Assert.assertSame;

import org.junit.Test;

import types.ItemType;

public class ItemBinderTest {
    @Test
    public void bindHandsTheRowAndItsViewToThePresenter() {
        Object[] bound = new Object[2];
        ItemBinder binder = new ItemBinder((item, view) -> {
            bound[0] = item;
            bound[1] = view;
        }, 3);
        BadgeItem row = new BadgeItem(ItemType.BADGE, "Gold", "G1", "new");
        BadgeHandler view = new BadgeHandler() { };

        binder.bind(row, view);

        assertSame(row, bound[0]);
        assertSame(view, bound[1]);
    }
}

/*
 * Checks the two comparisons that list rows offer. isSameItem matches on row class and item type
 * whatever the text, while isContentSame ignores item type and compares the text fields, the last
 * tag included. Also checks that each row class maps to its own BadgeType view type.
 */
package app.badge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import types.ItemType;

public class BaseItemTest {
    @Test
    public void badgeRowsMatchByClassAndTypeAndCompareContent() {
        BadgeItem row = new BadgeItem(ItemType.BADGE, "Gold", "G1", "new");

        // Rows of the same class and type with entirely different text still count as the same
        // item; changing either the type or the class breaks the match.
        assertTrue(row.isSameItem(new BadgeItem(ItemType.BADGE, "Silver", "S1", "old")));
        assertFalse(row.isSameItem(new BadgeItem(ItemType.BOLD, "Gold", "G1", "new")));
        assertFalse(row.isSameItem(new StyledItem(ItemType.BADGE, "Gold", "G1", "new")));

        // Content comparison works the other way round: a different type with identical text is
        // the same content, while one differing field, whether tag, code or name, is not.
        assertTrue(row.isContentSame(new BadgeItem(ItemType.BOLD, "Gold", "G1", "new")));
        assertFalse(row.isContentSame(new BadgeItem(ItemType.BADGE, "Gold", "G1", "old")));
        assertFalse(row.isContentSame(new BadgeItem(ItemType.BADGE, "Gold", "G2", "new")));
        assertFalse(row.isContentSame(new BadgeItem(ItemType.BADGE, "Bronze", "G1", "new")));

        assertEquals(BadgeType.BADGE, row.getViewType());
        assertEquals(BadgeType.STYLED, new StyledItem(ItemType.BOLD, "a", "b", null).getViewType());
        assertEquals(BadgeType.PROFILE, new ProfileItem(ItemType.CUSTOM, "b", null).getViewType());
    }

    @Test
    public void profileAndStyledRowsCompareTheirTag() {
        ProfileItem profile = new ProfileItem(ItemType.CUSTOM, "P1", "me");
        assertTrue(profile.isContentSame(new ProfileItem(ItemType.BADGE, "P1", "me")));
        // A null tag compared against "me" counts as different content.
        assertFalse(profile.isContentSame(new ProfileItem(ItemType.CUSTOM, "P1", null)));

        StyledItem styled = new StyledItem(ItemType.BOLD, "Gold", "G1", "x");
        assertTrue(styled.isContentSame(new StyledItem(ItemType.BOLD, "Gold", "G1", "x")));
        assertFalse(styled.isContentSame(new StyledItem(ItemType.BOLD, "Gold", "G1", "y")));
    }
}

/*
 * Checks that IconRegistry finds icons by exact, case-sensitive name, so a lowercase name gives
 * null, and that an entry put into extraIcons under a known name is returned instead of the
 * registry's own icon.
 */
package app.icons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import drawable.ResourceIcon;

import org.junit.Test;

public class IconRegistryTest {
    /**
     * A null result from findIcon fails here with a NullPointerException instead of reaching the
     * assertion.
     */
    static int id(Object icon) {
        return ((ResourceIcon) icon).resId;
    }

    @Test
    public void findsIconsByExactNameInBothTables() {
        IconRegistry registry = new IconRegistry();
        assertEquals(2131231232, id(registry.findIcon("IC_COPY")));
        assertEquals(2131231297, id(registry.findIcon("PAYMENT_WALLET_BIG")));
        assertNull(registry.findIcon("ic_copy"));
        // Extra icons hide the primary entry.
        registry.extraIcons.put("IC_COPY", new ResourceIcon(1));
        assertEquals(1, id(registry.findIcon("IC_COPY")));
    }
}

/*
 * Tests CustomerIdentity, which takes its key from the session context and its name and tag by
 * looking that key up through the function it is given. isSameKey compares keys only, and
 * isSameContent compares name and tag only.
 */
package app.passenger.functions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

import identity.Identity;
import mvp.Session;
import mvp.SessionContext;

public class CustomerIdentityTest {
    /**
     * "c7" and "x" have the same name and tag but different keys. "c8" differs from "c7" only by a
     * null tag and "c9" only by name, so each content check changes a single field.
     */
    final Map<String, Identity> identities = Map.of(
            "c7", new Identity("Ana", "VIP"), "x", new Identity("Ana", "VIP"),
            "c8", new Identity("Ana", null), "c9", new Identity("Ben", "VIP"));

    CustomerIdentity row(String key) {
        return new CustomerIdentity(new Session(new SessionContext(key)), identities::get);
    }

    @Test
    public void rowTakesKeyFromSessionAndNameAndTagFromLookup() {
        CustomerIdentity row = row("c7");
        assertEquals("c7", row.key);
        assertEquals("Ana", row.name);
        assertEquals("VIP", row.tag);
    }

    @Test
    public void sameKeyBySessionKeySameContentByNameAndTag() {
        CustomerIdentity ana = row("c7");
        assertTrue(ana.isSameKey(row("c7")));
        assertFalse(ana.isSameKey(row("x")));
        assertTrue(ana.isSameContent(row("x")));
        assertFalse(ana.isSameContent(row("c8")));
        assertFalse(ana.isSameContent(row("c9")));
    }
}

/*
 * Holds a session's context key and the name and tag of the identity that the session finds
 * through a Lookup. As a listing Item, it compares identity by key and content by name and tag.
 */
package app.passenger.functions;

import identity.Identity;
import identity.Lookup;

import java.util.Objects;

import listing.Item;

import mvp.Session;

public final class CustomerIdentity extends Item {

    public final String key;
    public final String name;
    public final String tag;

    public CustomerIdentity(Session session, Lookup lookup) {
        key = session.context.key;
        Identity identity = session.findIdentity(lookup);
        name = identity.name;
        tag = identity.tag;
    }

    @Override
    public boolean isSameKey(Item other) {
        // The other item must be a CustomerIdentity, because this cast has no type check.
        return Objects.equals(key, ((CustomerIdentity) other).key);
    }

    @Override
    public boolean isSameContent(Item other) {
        CustomerIdentity otherIdentity = (CustomerIdentity) other;
        return Objects.equals(name, otherIdentity.name)
                && Objects.equals(tag, otherIdentity.tag);
    }
}

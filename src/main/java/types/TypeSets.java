package types;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The classes a message protocol knows: its base types, its message types, and the message ids
 * registered for them (id to class).
 */
public class TypeSets {
    public final Set baseTypes = new HashSet();
    public final Set messageTypes = new HashSet();
    public final Map messageIds = new HashMap();
}

package mvi;

import java.util.HashMap;
import java.util.Map;

/** The saved state of a screen's presenter, by key, kept across its re-creation. */
public class StateStore {
    public final Map<String, Object> values = new HashMap<>();
}

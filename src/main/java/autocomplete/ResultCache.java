package autocomplete;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Answers kept by their request; the loaders fill it and the autocompleter reads it first. */
public final class ResultCache {
    public final Map<Object, Object> entries = Collections.synchronizedMap(new HashMap<>());
}

package codes;

import java.util.ArrayList;
import java.util.List;

/** A list of codes, sized for the expected count. */
public final class CodeList {
    public final List items;

    public CodeList(int capacity) {
        this.items = new ArrayList(capacity);
    }
}

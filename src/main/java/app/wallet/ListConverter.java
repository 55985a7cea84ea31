package app.wallet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Turns a list into a copy that can't be changed, so later changes to the source don't show. */
public final class ListConverter {
    private ListConverter() {
    }

    public static List convert(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}

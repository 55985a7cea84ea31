package optionals;

import java.util.Optional;
import java.util.function.BiPredicate;

public abstract class Optionals {
    /** Both empty, or both present with values the matcher accepts. */
    public static boolean equalWith(Optional a, Optional b, BiPredicate matcher) {
        if (a.isPresent() && b.isPresent()) {
            return matcher.test(a.get(), b.get());
        }
        return a.isPresent() == b.isPresent();
    }
}

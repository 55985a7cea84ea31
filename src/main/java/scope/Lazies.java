package scope;

import inject.ValueProvider;

/**
 * Providers that ask their source once and keep the value.
 */
public final class Lazies {
    private Lazies() {
    }

    public static ValueProvider memoize(ValueProvider source) {
        return new Memoized(source);
    }

    static final class Memoized implements ValueProvider {
        private static final Object UNSET = new Object();
        private ValueProvider source;
        private volatile Object value = UNSET;

        Memoized(ValueProvider source) {
            this.source = source;
        }

        @Override
        public Object get() {
            Object result = value;
            if (result == UNSET) {
                synchronized (this) {
                    result = value;
                    if (result == UNSET) {
                        result = source.get();
                        value = result;
                        source = null;
                    }
                }
            }
            return result;
        }
    }
}

package component;

import state.HolderDelegate;

/**
 * Base of the holders; keeps the delegate it is built with.
 */
public abstract class BaseHolder {
    public final HolderDelegate delegate;

    public BaseHolder(HolderDelegate delegate) {
        this.delegate = delegate;
    }
}

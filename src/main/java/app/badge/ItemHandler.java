/*
 * Base view interface for badge rows, extending the adapter's ItemView.
 */
package app.badge;

public interface ItemHandler extends adapter.ItemView {
}

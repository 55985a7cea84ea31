/*
 * Another member-less subtype of ItemHandler, used for typing item views.
 */
package app.badge;

public interface ItemMarker extends ItemHandler {
}

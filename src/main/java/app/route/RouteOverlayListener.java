/*
 * Marker interface extending Attachable that adds no members.
 */
package app.route;

import attach.Attachable;

public interface RouteOverlayListener extends Attachable {
}

/*
 * Declares no members and only narrows Marker into a distinct type.
 */
package app.navigation;

import component.Marker;

public interface FeatureMarker extends Marker {
}

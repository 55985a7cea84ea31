package app.passenger.functions;

import base.Scope;

/**
 * Adds no members to listing.Scope.
 */
public interface SettingsScope extends Scope {
}

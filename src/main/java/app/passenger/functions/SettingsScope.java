package app.passenger.functions;

import listing.Scope;

/**
 * Adds no members to listing.Scope.
 */
public interface SettingsScope extends Scope {
}

package app.passenger.functions;

import base.Scope;

/**
 * Adds no members to base.Scope.
 */
public interface SettingsScope extends Scope {
}

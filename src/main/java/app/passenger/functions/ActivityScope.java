/*
 * Marker interface: a base.Scope subtype that declares no members of its own.
 */
package app.passenger.functions;

import base.Scope;

public interface ActivityScope extends Scope {
}

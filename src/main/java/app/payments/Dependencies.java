/*
 * Marker interface: adds nothing to ScopedComponent; SessionComponent implements it.
 */
package app.payments;

import components.ScopedComponent;

public interface Dependencies extends ScopedComponent {
}

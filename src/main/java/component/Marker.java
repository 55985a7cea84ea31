/*
 * Declares no methods, so implementing it adds only the type itself.
 */
package component;

public interface Marker {
}

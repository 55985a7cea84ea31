/*
 * An empty interface: implementing it only marks a type.
 */
package components;

public interface ScopedComponent {
}

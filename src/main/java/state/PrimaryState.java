/*
 * Declares an empty interface with no methods for classes to implement.
 */
package state;

public interface PrimaryState {
}

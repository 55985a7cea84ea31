/*
 * The status an OperationResult reports; SUCCEEDED is its only value.
 */
package api;

public enum OperationStatus {
    SUCCEEDED
}

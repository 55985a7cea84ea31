package api;

/** The outcome of an API operation. */
public class OperationResult {
    public OperationStatus status;
}

package app.requests;

/**
 * A request that a SingleProvider loads.
 */
public interface RemoteRequest {
}

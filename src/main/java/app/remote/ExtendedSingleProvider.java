package app.remote;

/**
 * Adds no methods; it is a separate type for the SingleProvider contract.
 */
public interface ExtendedSingleProvider extends SingleProvider {
}

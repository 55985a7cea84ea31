package sources;

/**
 * Where the app's resources are read from.
 */
public interface ResourceSource {
}

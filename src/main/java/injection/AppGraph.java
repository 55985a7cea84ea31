package injection;

/**
 * The app graph as the service component holds it; the app component is one.
 */
public interface AppGraph {
}

package modules;

/**
 * Module of the service component's graph.
 */
public final class ServiceModule {
}

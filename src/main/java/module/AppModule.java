package module;

/**
 * The module whose bindings the app graph's providers run.
 */
public final class AppModule {
}

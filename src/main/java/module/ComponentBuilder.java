package module;

/**
 * The builder the app component is made from.
 */
public final class ComponentBuilder {
}

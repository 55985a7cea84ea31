package app.components;

/**
 * A component of the passenger app.
 */
public class Component {
}

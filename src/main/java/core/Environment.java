package core;

/** What the screen factory runs in; the screens it builds take their context from the factory. */
public class Environment {
}

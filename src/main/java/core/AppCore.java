package core;

import scopes.ScreenGraph;

/**
 * The app's core values that the payment components read: the service providers and the screen
 * graph. The app instance is one; the start sets the fields.
 */
public class AppCore extends Environment {
    public AppServices services;
    public ScreenGraph screenGraph;
}

package app.injection;

import injection.AppGraph;

/**
 * What the app component is to the components built on it: the app graph they read.
 */
public interface ComponentContract extends AppGraph, app.BaseComponent, Component {
}

package scopes;

import graphs.DependencyGraph;

import viewmodels.ScreenViewModel;

/**
 * The screens' graph, the view model the payment components connect to; it holds the dependency
 * graph they share.
 */
public class ScreenGraph implements ScreenViewModel {
    public final DependencyGraph dependencyGraph;

    public ScreenGraph(DependencyGraph dependencyGraph) {
        this.dependencyGraph = dependencyGraph;
    }
}

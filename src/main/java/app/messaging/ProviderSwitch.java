/*
 * Adapts an upstream ValueProvider by kind: 0 reads the preferences service from an AppCore, 1
 * passes the value through, 2 takes the dependency graph of a screen graph, and any other kind
 * takes the screen graph of an AppCore. Every branch checks module for null through getClass() and
 * passes its result to Checks.requireProvided before returning it.
 */
package app.messaging;

import checks.Checks;

import core.AppCore;

import graphs.DependencyGraph;

import inject.ValueProvider;

import modules.ServiceModule;

import scopes.ScreenGraph;

import settings.Preferences;

import viewmodels.ScreenViewModel;

public final class ProviderSwitch implements ValueProvider
{
    public final ValueProvider provider;
    public final ServiceModule module;
    public final int kind;

    public ProviderSwitch(ServiceModule _module, ValueProvider _provider, int _kind)
    {
        kind = _kind;
        module = _module;
        provider = _provider;
    }


    @Override
    public final Object get()
    {
        // Fetched before the switch, so the upstream provider runs once per get() whatever the
        // kind.
        Object wrapper = provider.get();

        switch (kind)
        {
            case 0:
                module.getClass();

                Preferences preferences = (Preferences)((AppCore)wrapper).services.preferences.get();
                Checks.requireProvided(preferences);
                return preferences;
            case 1:
                module.getClass();

                Checks.requireProvided(wrapper);
                return wrapper;
            case 2:
                module.getClass();

                DependencyGraph dependencyGraph = ((ScreenGraph)((ScreenViewModel)wrapper)).dependencyGraph;
                Checks.requireProvided(dependencyGraph);
                return dependencyGraph;
            default:
                module.getClass();

                ScreenGraph component = ((AppCore)wrapper).screenGraph;
                Checks.requireProvided(component);
                return component;
        }
    }
}

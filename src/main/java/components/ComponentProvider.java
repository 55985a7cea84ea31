package components;

import app.injection.AppComponent;

import injection.AppGraph;

import inject.ValueProvider;

/**
 * Hands a value of the app graph to the service component, with kind choosing which: 5 the app
 * instance, 6 the dispatcher, 7 the store, 8 the scheduler.
 */
public final class ComponentProvider implements ValueProvider {
    public final AppGraph component;
    public final int kind;

    public ComponentProvider(AppGraph component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public Object get() {
        AppComponent appComponent = (AppComponent) component;
        switch (kind) {
            case 5:
                return appComponent.instance;
            case 6:
                return appComponent.dispatcherProvider.get();
            case 7:
                return appComponent.storeProvider.get();
            case 8:
                return appComponent.schedulerProvider.get();
            default:
                throw new AssertionError(kind);
        }
    }
}

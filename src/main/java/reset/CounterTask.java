package reset;

/** A task of a screen; screen is the screen it works for. */
public final class CounterTask {
    public final Object screen;

    public CounterTask(Object screen) {
        this.screen = screen;
    }
}

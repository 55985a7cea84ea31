package core;

/** Builds screens; each gets the factory's context. */
public abstract class BaseFactory {
    public final ui.Context context;

    public BaseFactory(ui.Context context) {
        this.context = context;
    }
}

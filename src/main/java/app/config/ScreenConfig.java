package app.config;

/** A screen's configuration: the id of the layout it shows. */
public final class ScreenConfig {
    public final int id;

    public ScreenConfig(int id) {
        this.id = id;
    }
}

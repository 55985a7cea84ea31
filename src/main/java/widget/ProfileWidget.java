package widget;

/** The profile widget of the route panel, whose indicator shows an active profile. */
public final class ProfileWidget {
    public final mode.ModeToggle indicator;

    public ProfileWidget(mode.ModeToggle indicator) {
        this.indicator = indicator;
    }
}

package waypoints;

/** The passenger's saved points, over the app's points storage. */
public final class PointsStore {
    public final settings.PointsStorage preferences;

    public PointsStore(settings.PointsStorage preferences) {
        this.preferences = preferences;
    }
}

package routes;

import model.TripProfile;

/** The route panel: the trip profile it shows, whether one is active, and its profile widget. */
public final class RouteView {
    public TripProfile profile;
    public boolean profileActive;
    public widget.ProfileWidget widget;

    public void setProfile(TripProfile profile) {
        this.profile = profile;
    }
}

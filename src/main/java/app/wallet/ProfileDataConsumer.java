/*
 * Applies a trip profile to a TripScreen. The profile is stored on the screen and passed to the
 * route view, the route's active flag and widget indicator are kept in step, and then the screen
 * is refreshed. The default branch and case 0 run the same steps.
 */
package app.wallet;

import io.reactivex.rxjava3.functions.Consumer;

import model.TripProfile;

public final class ProfileDataConsumer implements Consumer {
    public final int mode;
    public final trip.TripScreen owner;

    public ProfileDataConsumer(trip.TripScreen owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void accept(Object tripProfile) {
        boolean isActiveProfile;
        routes.RouteView route;
        TripProfile profile = (TripProfile) tripProfile;
        switch (this.mode) {
            default:
                owner.profile = profile;
                route = owner.route;
                route.setProfile(profile);
                isActiveProfile = profile != null;
                // The flag and indicator change only when the profile switches between null and
                // non-null. Example: replacing one profile with another keeps profileActive true
                // and skips setActive, while a null profile sets it to false. Without a widget,
                // only the flag is updated.
                if (route.profileActive != isActiveProfile) {
                    route.profileActive = isActiveProfile;
                    widget.ProfileWidget component = route.widget;
                    if (component != null) {
                        component.indicator.setActive(isActiveProfile);
                    }
                }
                // The refresh runs on every call, even when the active flag did not change.
                owner.refresh(true);
                return;
            case 0:
                owner.profile = profile;
                route = owner.route;
                route.setProfile(profile);
                isActiveProfile = profile != null;
                if (route.profileActive != isActiveProfile) {
                    route.profileActive = isActiveProfile;
                    widget.ProfileWidget component = route.widget;
                    if (component != null) {
                        component.indicator.setActive(isActiveProfile);
                    }
                }
                owner.refresh(true);
        }
    }
}

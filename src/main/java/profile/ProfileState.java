package profile;

import model.Profile;

/** The profile as the session holds it; EMPTY stands for no profile. */
public class ProfileState {
    public static final ProfileState EMPTY = new ProfileState(null);

    public final Profile profile;

    public ProfileState(Profile profile) {
        this.profile = profile;
    }
}

package api;

import model.Profile;

/** The API's answer to a profile request; profile is null when there is none. */
public class ProfileResponse {
    public Profile profile;
}

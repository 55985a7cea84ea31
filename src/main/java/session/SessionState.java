package session;

import profile.ProfileState;

/** The session's state; profileState is null until a profile is known. */
public class SessionState {
    public ProfileState profileState;
}

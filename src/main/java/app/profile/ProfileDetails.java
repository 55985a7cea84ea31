package app.profile;

import app.model.CardInfo;

import model.Location;

/** An account's profile: its card and location (each null when unset). */
public class ProfileDetails {
    public CardInfo card;
    public Location location;
}

package model;

/** The passenger's profile as the API gives it. */
public class Profile {
}
